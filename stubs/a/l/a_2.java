// Stand-in for AndroidX's AndroidViewModel (renamed a.l.a_2 in this build).
package a.l;

import android.app.Application;

public class a_2 {
    public a_2(Application application) {
    }
}
