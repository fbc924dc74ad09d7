package app.core2;

import ag.k0_2;
import ag.o0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import mg.h0_2;
import mg.y_2;

import vc.w_2;

import json.tree.p_2;

/**
 * Callback that writes the response body to a file and
 * resumes the waiting coroutine unless it is no longer active.
 */
public final class DownloadCallback implements ag.f_2 {

    /** Continuation of coroutine for resuming    */    public final jf.k_2 continuation;
    /** File for target storing downloaded bytes  */    public final File file;


    public DownloadCallback(jf.l_2 continuation, File file) {
        this.continuation = continuation;
        this.file = file;
    }


    @Override
    public final void onFailure(ag.e_2 call, IOException e) {
        jf.k_2 continuation = this.continuation;
        // Every resume is guarded by this same check, so a continuation that fails it is never
        // resumed.
        if (continuation.a()) {
            continuation.resumeWith(w_2.r(e));
        }
    }

    @Override
    public final void onResponse(ag.e_2 call, k0_2 response) throws IOException {
        jf.k_2 continuation;

        if (response.c()) {
            // Get and save response body to file, fail continuation on error
            o0_2 responseBody = response.n;
            if (responseBody != null) {
                mg.i_2 source = responseBody.source();

                File file = this.file;

                // false truncates, so an earlier file at the same path is overwritten.
                FileOutputStream fileOutputStream = new FileOutputStream(file, false);
                y_2 buffer = p_2.b(new mg.b_2(fileOutputStream, new h0_2()));
                mg.g_2 bufferedBuffer     = buffer.b;

                try {
                    // Copies at most 65536 bytes per pass and stops when read returns -1.
                    while (source.read(bufferedBuffer, 65536L) != -1L) {
                        if (!(!buffer.c)) {
                            throw new IllegalStateException("closed".toString());
                        }

                        long byteSize = bufferedBuffer.b;
                        if (byteSize > 0) {
                            buffer.a.n(bufferedBuffer, byteSize);
                        }

                        // Stop copying once the coroutine is no longer active
                        continuation = this.continuation;
                        // Leaving here early skips the resume below unless the check passes again.
                        if (!continuation.a()) {
                            break;
                        }
                    }

                    continuation = this.continuation;
                    // A cancelled download deletes its partial file; a continuation that fails the
                    // check without being cancelled leaves the file on disk.
                    if (continuation.a()) {
                        continuation.resumeWith(ke.y_2.a);
                    } else if (continuation.isCancelled()) {
                        file.delete();
                    }
                } finally {
                    // Close the sink and the source whether or not copying failed
                    buffer.flush();
                    buffer.close();
                    source.close();
                }
                return;
            }

            continuation = this.continuation;
            if (continuation.a()) {
                // A successful response without a body still fails the waiting call.
                continuation.resumeWith(w_2.r(new Exception("Response body is null")));
            }
        } else {
            continuation = this.continuation;
            if (continuation.a()) {
                // An unsuccessful response fails the call with response.c as the message.
                continuation.resumeWith(w_2.r(new Exception(response.c)));
            }
        }
    }
}
