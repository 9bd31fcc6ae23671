package credentials;

import android.net.Uri;

import app.zenvirex.android.LoginModel;

import java.util.Locale;

/** A web page, identified by its domain (from ViewNode.getWebDomain()). */
public final class WebOrigin extends FormOrigin {

    public WebOrigin(String domain) {
        super(domain.toLowerCase(Locale.ROOT));
    }

    /**
     * A login matches when one of its websites has this domain, or this domain is a subdomain of
     * it (a login for example.com fills on www.example.com).
     */
    @Override
    public boolean matches(LoginModel login) {
        if (login.websites == null) {
            return false;
        }
        for (Object website : login.websites) {
            String host = hostOf(String.valueOf(website));
            if (host != null && (identifier.equals(host) || identifier.endsWith("." + host))) {
                return true;
            }
        }
        return false;
    }

    private static String hostOf(String website) {
        String url = website.contains("://") ? website : "https://" + website;
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return null;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.startsWith("www.") ? host.substring(4) : host;
    }
}
