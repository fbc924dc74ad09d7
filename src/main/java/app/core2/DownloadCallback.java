package app.core2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Callback that writes the response body to a file and
 * resumes the waiting coroutine unless it is no longer active.
 */
public final class DownloadCallback implements Callback {

    /** Continuation of coroutine for resuming    */    public final CancellableContinuation continuation;
    /** File for target storing downloaded bytes  */    public final File file;


    public DownloadCallback(CancellableContinuation continuation, File file) {
        this.continuation = continuation;
        this.file = file;
    }


    @Override
    public final void onFailure(Call call, IOException e) {
        CancellableContinuation continuation = this.continuation;
        // Every resume is guarded by this same check, so a continuation that fails it is never
        // resumed.
        if (continuation.isActive()) {
            continuation.resumeWith(ResultKt.createFailure(e));
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        CancellableContinuation continuation;

        if (response.isSuccessful()) {
            // Get and save response body to file, fail continuation on error
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                BufferedSource source = responseBody.source();

                File file = this.file;

                // false truncates, so an earlier file at the same path is overwritten.
                FileOutputStream fileOutputStream = new FileOutputStream(file, false);
                BufferedSink sink = Okio.buffer(Okio.sink(fileOutputStream));
                Buffer buffer     = sink.getBuffer();

                try {
                    // Copies at most 65536 bytes per pass and stops when read returns -1.
                    while (source.read(buffer, 65536L) != -1L) {
                        sink.emit();

                        // Stop copying once the coroutine is no longer active
                        continuation = this.continuation;
                        // Leaving here early skips the resume below unless the check passes again.
                        if (!continuation.isActive()) {
                            break;
                        }
                    }

                    continuation = this.continuation;
                    // A cancelled download deletes its partial file; a continuation that fails the
                    // check without being cancelled leaves the file on disk.
                    if (continuation.isActive()) {
                        continuation.resumeWith(Unit.INSTANCE);
                    } else if (continuation.isCancelled()) {
                        file.delete();
                    }
                } catch (IOException e) {
                    // A failed copy leaves no partial file behind and fails the waiting call.
                    file.delete();
                    continuation = this.continuation;
                    if (continuation.isActive()) {
                        continuation.resumeWith(ResultKt.createFailure(e));
                    }
                } finally {
                    // Close the sink and the source whether or not copying failed
                    sink.flush();
                    sink.close();
                    source.close();
                }
                return;
            }

            continuation = this.continuation;
            if (continuation.isActive()) {
                // A successful response without a body still fails the waiting call.
                continuation.resumeWith(ResultKt.createFailure(new Exception("Response body is null")));
            }
        } else {
            response.close();
            continuation = this.continuation;
            if (continuation.isActive()) {
                // An unsuccessful response fails the call with response.message() as the message.
                continuation.resumeWith(ResultKt.createFailure(new Exception(response.message())));
            }
        }
    }
}
