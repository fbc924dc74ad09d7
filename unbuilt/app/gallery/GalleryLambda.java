/*
 * A two-argument function object whose caseId fixes both how its arguments are read and which
 * captured value it uses. Case 0 turns a gallery item tap into a PhotoPosition for the view model.
 * Case 1 offers one load hint to a prepend holder and an append holder. Case 2 posts the Integer
 * and the captured list as a PostTask. The default case is a fold step over coroutine-context
 * elements: it counts elements that match a collector's context and rejects emissions from a
 * foreign job.
 */
package app.gallery;

import handler.MainThreadHandler;

import image.GalleryImage;

import java.util.List;

import jf.b0_2;
import jf.f1_2;
import jf.o_2;
import jf.p1_2;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nf.j0_2;

import coroutines.t_2;

import photo.PhotoPosition;

import task.PostTask;

import app.paging.l4_2;
import app.paging.o0_2;
import app.paging.w0_2;

public final class GalleryLambda extends Lambda implements Function2 {
    /**
     * caseId picks the behaviour and the type of capturedValue: 0 a GalleryPageFragment, 1 an
     * l4_2, 2 a List, anything else a j0_2.
     */
    public final int caseId;
    public final Object capturedValue;

    public GalleryLambda(final Object key, final int caseId) {
        super(2);
        this.caseId = caseId;
        this.capturedValue = key;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Every case except the default returns Unit; the default returns an Integer count.
        final Unit anonymousClass = Unit.INSTANCE;
        switch (caseId) {
            case 0:
                final GalleryImage imageHolder = (GalleryImage) obj;
                // The second argument arrives as a Number and is used as the adapter position of
                // the tapped item.
                final int position = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(imageHolder, "item");
                final GalleryPageFragment galleryPageFragment = (GalleryPageFragment) capturedValue;
                // Item taps are ignored while d().i is set; otherwise the tapped URL and adapter
                // position go to the view model.
                if (!galleryPageFragment.d().i) {
                    final f7.i_2 galleryViewModel = (f7.i_2) galleryPageFragment.router.getValue();
                    final String str = imageHolder.url;
                    Intrinsics.checkNotNullParameter(str, "photoUrl");
                    galleryViewModel.c(g7.d_2.a(new PhotoPosition(str, position)));
                }
                return anonymousClass;
            case 1:
                final o0_2 prependHint = (o0_2) obj;
                final o0_2 appendHint = (o0_2) obj2;
                Intrinsics.checkNotNullParameter(prependHint, "prependHint");
                Intrinsics.checkNotNullParameter(appendHint, "appendHint");
                final l4_2 loadHint = (l4_2) capturedValue;
                // Each hint adopts loadHint and forwards it only when ga.b_2.E accepts it for that
                // direction.
                if (ga.b_2.E(loadHint, prependHint.a, w0_2.PREPEND)) {
                    // The holder's stored hint is replaced before b.e receives it, so the next
                    // call is checked against loadHint.
                    prependHint.a = loadHint;
                    prependHint.b.e(loadHint);
                }

                if (ga.b_2.E(loadHint, appendHint.a, w0_2.APPEND)) {
                    appendHint.a = loadHint;
                    appendHint.b.e(loadHint);
                }
                return anonymousClass;
            case 2:
                final String str2 = (String) obj;
                final Integer num = (Integer) obj2;
                final List list = (List) capturedValue;
                MainThreadHandler.post(new PostTask(16, num, list));
                return anonymousClass;
            default:
                // intValue is the count carried over from earlier elements, and each element's key
                // is looked up in the collector's context b through T; for example, a count of 2
                // followed by a matching element gives 3.
                final int intValue = ((Number) obj).intValue();
                final CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                final CoroutineContext.Key key = element.getKey();
                final CoroutineContext.Element element2 = ((j0_2) capturedValue).b.T(key);
                // b0_2.b is the job key, and every other key is compared by element identity.
                if (key != b0_2.b) {
                    if (element != element2) {
                        // For non-job context keys, any element that differs from the collector's
                        // is reported as Integer.MIN_VALUE.
                        return Integer.MIN_VALUE;
                    }
                    return intValue + 1;
                }
                final f1_2 job = (f1_2) element2;
                f1_2 job2 = (f1_2) element;
                // Walk up the parents of scoped coroutines until the collector's job is reached.
                while (true) {
                    if (job2 == null) {
                        job2 = null;
                        break;
                    }
                    // Stops at the collector's job or at the first non-t_2 job; t_2 jobs are
                    // skipped by following their parent handle.
                    if (job2 == job || !(job2 instanceof t_2)) {
                        break;
                    }
                    final p1_2 safeCollector = (p1_2) job2;
                    // p1_2.b reads the parent handle of the scoped job; a missing handle ends the
                    // walk with null.
                    final o_2 parentHandle = (o_2) p1_2.b.get(safeCollector);
                    job2 = parentHandle == null ? null : parentHandle.getParent();
                }
                // Running out of parents, or stopping at a non-t_2 job other than the collector's,
                // both end in this exception.
                if (job2 != job) {
                    throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job2 + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                }
                // A null collector job leaves the count unchanged; otherwise the job key counts as
                // one matching element.
                return job == null ? intValue : intValue + 1;
        }
    }
}
