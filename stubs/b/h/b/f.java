/* Stand-in for the download library, which is not served under these names (see README): status, pause, resume and temp path by download id. */
package b.h.b;

import java.io.File;

import c.b.i;

public class f {

    /** The status, UNKNOWN when the id is not queued. */
    public static i E(int id) {
        c.b.o.a_2 request = c.b.n.b_2.a().a.get(id);
        return request == null ? i.UNKNOWN : request.q;
    }

    /** Pauses: the run stops and keeps its temp file. */
    public static void T(int id) {
        c.b.o.a_2 request = c.b.n.b_2.a().a.get(id);
        if (request != null) {
            request.q = i.PAUSED;
        }
    }

    /** Resumes a paused download from its temp file. */
    public static void W(int id) {
        c.b.o.a_2 request = c.b.n.b_2.a().a.get(id);
        if (request != null && request.q == i.PAUSED) {
            request.q = i.QUEUED;
            request.e = c.b.j.a_2.a().a.a.submit(new c.b.n.c_2(request));
        }
    }

    public static String G(String dir, String name) {
        return new File(dir, name + ".temp").getPath();
    }
}
