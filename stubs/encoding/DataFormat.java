// Stand-in for com.google.android.datatransport.Encoding (datatransport is not on the class path).
package encoding;

public interface DataFormat {
}
