/*
 * Handles one HTTP response for a generated photo. It rejects failed responses, reads a server
 * latency from Server-Timing and a filename from content-disposition, then returns a flow that
 * hands the body stream to SaveWatermarkedPhotoCoroutine for the current identity. create stores
 * the response on a fresh instance, which invoke runs. The category, prompt, shared latency holder
 * and swipe flag pass through unchanged to both the save step and PhotoGeneratedEvent. Nothing is
 * saved until the returned flow is collected.
 */
package app.main;

import ai.garrolia.app.data.models.PhotoIdentity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.core.MappingFlow;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import app.core2.PhotoIdentityStore;
import app.core2.SaveWatermarkedPhotoCoroutine;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean bySwipe;
    /**
     * A mutable holder shared by reference with the caller, so PhotoGeneratedEvent gets the same
     * LongRef object rather than a copied number.
     */
    public final Ref.LongRef latency;
    public final String category;
    public final String prompt;
    public Object response;
    public final PhotoViewModel viewModel;

    public PhotoDownloadCoroutine(PhotoViewModel viewModel, String category, String prompt, Ref.LongRef latency, boolean bySwipe, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.category = category;
        this.prompt = prompt;
        this.latency = latency;
        this.bySwipe = bySwipe;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PhotoDownloadCoroutine coroutine = new PhotoDownloadCoroutine(this.viewModel, this.category, this.prompt, this.latency, this.bySwipe, continuation);
        coroutine.response = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object payload, Object continuation) {
        return ((PhotoDownloadCoroutine) create((Response) payload, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // This is the value create stored. invoke has already cast it to Response, so any other
        // type fails before this point.
        Response httpResponse = (Response) this.response;
        // isSuccessful is false outside 200..299. The resulting HttpException ends the coroutine
        // before any header or body is touched.
        if (!httpResponse.isSuccessful()) {
            throw new HttpException(httpResponse);
        }
        String serverTiming = httpResponse.headers().get("Server-Timing");
        // Stays 0 when the header is missing or its value does not parse as a whole number.
        long serverLatency = 0L;
        if (serverTiming != null) {
            // Takes the text after the first '=', or the whole header when there is none, then
            // trims it. For example, 'dur=123' gives 123, while 'dur=12.5' or 'app;dur=5;x' fail
            // to parse and leave 0.
            Long longOrNull = StringsKt.toLongOrNull(StringsKt.trim((CharSequence) StringsKt.substringAfter(serverTiming, "=", serverTiming)).toString());
            if (longOrNull != null) {
                serverLatency = longOrNull.longValue();
            }
        }
        // Splits content-disposition on "filename=". For example, `attachment; filename="a.jpg"`
        // gives ["attachment; ", "\"a.jpg\""]. With no match the list has one element, so serverFilename
        // stays null.
        CharSequence contentDisposition = httpResponse.headers().get("content-disposition");
        String serverFilename = null;
        String[] split;
        if (contentDisposition != null) {
            // The pattern is compiled on each call. The literal has no regex metacharacters, so it
            // matches the plain text.
            Pattern pattern = Pattern.compile("filename=");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            Matcher matcher = pattern.matcher(contentDisposition);
            List parts;
            if (!matcher.find()) {
                parts = CollectionsKt.listOf(contentDisposition.toString());
            } else {
                ArrayList arrayList = new ArrayList(10);
                int i = 0;
                // Each part is the text from the end of the previous match up to the start of this
                // one, so a header containing filename= twice yields three parts.
                do {
                    arrayList.add(contentDisposition.subSequence(i, matcher.start()).toString());
                    i = matcher.end();
                } while (matcher.find());
                // The tail after the last match is always added, even when it is empty.
                arrayList.add(contentDisposition.subSequence(i, contentDisposition.length()).toString());
                parts = arrayList;
            }
            List trimmedParts;
            // Drops trailing empty parts, as String.split does. Scanning from the end, the first
            // non-empty part fixes how many leading parts to keep. For example, ["a", "", ""]
            // keeps 1, and an all-empty list becomes empty.
            trim: {
                if (!parts.isEmpty()) {
                    ListIterator listIterator = parts.listIterator(parts.size());
                    while (listIterator.hasPrevious()) {
                        if (((String) listIterator.previous()).length() != 0) {
                            // After previous(), nextIndex is the index of the part just found, so
                            // adding 1 gives the count to keep.
                            trimmedParts = CollectionsKt.take(parts, listIterator.nextIndex() + 1);
                            break trim;
                        }
                    }
                }
                trimmedParts = CollectionsKt.emptyList();
            }
            split = (String[]) trimmedParts.toArray(new String[0]);
        } else {
            split = null;
        }
        // At least two parts are needed. 'attachment; filename=' splits into ["attachment; ", ""],
        // the empty tail is dropped, one part remains, and serverFilename stays null.
        if (split != null && split.length > 1) {
            String namePart = split[1];
            if (namePart != null) {
                // Only the second part is used, with its quotes removed and its whitespace
                // trimmed. '"a.jpg"' becomes a.jpg, but trailing text such as '; size=1' would be
                // kept.
                serverFilename = namePart.replace("filename=", "").replace("\"", "").trim();
            }
        }

        PhotoIdentityStore store = this.viewModel.preferenceStore;
        Object responseBody = httpResponse.body();
        // Fails fast when the response has no body.
        Intrinsics.checkNotNull(responseBody);
        InputStream stream = ((ResponseBody) responseBody).byteStream();
        PhotoIdentity identity = store.getCurrentIdentity();
        // A current identity must already be set; otherwise this throws IllegalArgumentException
        // before any flow is built.
        if (identity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // serverFilename may be null here when the header lacked a usable filename.
        SaveWatermarkedPhotoCoroutine saveCoroutine = new SaveWatermarkedPhotoCoroutine(store, identity, this.prompt, this.category, serverFilename, stream);
        // flow() is cold, so the save coroutine, and with it any reading of the stream, runs only
        // when this flow is collected, and runs again on each collection.
        Flow photoFlow = FlowKt.flow(saveCoroutine);

        // Every progress event carries the latency, category, prompt and swipe flag taken from
        // this download.
        // Each saved Result becomes its photo (a failure is rethrown), as MappingFlow mode 3 maps it.
        Flow savedPhotos = FlowKt.flow((collector, continuation) -> photoFlow.collect(new MappingFlow(collector, 3), continuation));
        // onEach runs PhotoGeneratedEvent on each saved photo before passing it downstream.
        // serverLatency is a number fixed now, whereas latency stays the shared holder.
        return FlowKt.onEach(savedPhotos, new PhotoGeneratedEvent(this.viewModel, this.latency, serverLatency, this.category, this.prompt, this.bySwipe, null));

    }
}
