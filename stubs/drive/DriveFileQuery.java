// Stand-in for a Google Drive file query (Google sign-in and Drive are not rebuilt): holds its terms only.
package drive;

public class DriveFileQuery {
    public final int type;
    public final String[] terms;

    public DriveFileQuery(int type, String... terms) {
        this.type = type;
        this.terms = terms;
    }
}
