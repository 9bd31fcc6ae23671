// Stand-in for com.google.firebase.platforminfo.DefaultUserAgentPublisher (Firebase is not on the classpath).
package versions;

import java.util.Set;

public class UserAgentProvider {
    public final Set entries;
    public final VersionRegistry registry;

    public UserAgentProvider(Set entries, VersionRegistry registry) {
        this.entries = entries;
        this.registry = registry;
    }
}
