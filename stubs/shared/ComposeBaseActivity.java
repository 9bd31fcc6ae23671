// Stands for androidx.activity.ComponentActivity (R8-renamed), the base of activities whose whole content is Compose.
package shared;

public class ComposeBaseActivity extends androidx.activity.ComponentActivity {
    public ComposeBaseActivity() {
    }
}
