/* Stand-in for the download library, which is not served under these names (see README): one run of a download. */
package c.b.n;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Executor;

import c.b.i;

/**
 * Writes the request's file into its temp file until the status leaves RUNNING, then renames the
 * temp file to the file's name once it is whole.
 */
public class c_2 implements Runnable {

    private final c.b.o.a_2 request;

    public c_2(c.b.o.a_2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        c.b.o.a_2 r = request;
        Executor main = c.b.j.a_2.a().a.c;
        File temp = new File(b.h.b.f.G(r.b, r.c_4));
        r.q = i.RUNNING;
        main.execute(r.l::a);
        a_2.f.e.a(r);
        String error = null;
        try {
            long offset = temp.length();
            HttpURLConnection connection = a_2.f.d.a(r.a, offset);
            int code = connection.getResponseCode();
            if (code != 200 && code != 206) {
                throw new IOException("HTTP " + code);
            }
            // Only a 206 answer goes on from the temp file; a 200 sends the whole file again.
            long done = code == 206 ? offset : 0;
            long total = done + connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp, code == 206)) {
                byte[] buffer = new byte[8192];
                for (int count; r.q == i.RUNNING && (count = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, count);
                    done += count;
                    long downloaded = done;
                    main.execute(() -> r.m.a(downloaded, total));
                }
            }
        } catch (IOException e) {
            error = e.toString();
        }
        if (r.q == i.PAUSED) {
            main.execute(r.k::a);
        } else if (r.q == i.CANCELLED) {
            // The cancel may have deleted the temp file before this run opened it again.
            temp.delete();
        } else if (r.q == i.RUNNING) {
            b_2.a().a.remove(r.p);
            if (error == null && temp.renameTo(new File(r.b, r.c_4))) {
                r.q = i.COMPLETED;
                a_2.f.e.b(r.p);
                main.execute(r.n::a);
            } else {
                r.q = i.FAILED;
                String message = error;
                main.execute(() -> r.n.b(message));
            }
        }
    }
}
