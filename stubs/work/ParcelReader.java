// Stands for androidx.core.content.res.ResourcesCompat.FontCallback (R8-renamed): onFontRetrieved.
package work;

public abstract class ParcelReader extends androidx.core.content.res.ResourcesCompat.FontCallback {
}
