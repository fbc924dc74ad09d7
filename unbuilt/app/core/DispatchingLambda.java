/*
 * Packs many unrelated one-argument callbacks into one Lambda class. The kind field, fixed at
 * construction, picks the branch each method runs, and captured holds the one object that branch
 * needs. invoke(Object) is the entry point. Several kinds pass on to invoke(Throwable),
 * describeElement or buildDescriptor, which switch on the same kind again, so a kind's meaning
 * must agree across all four switches. The branches cover start-up module loading, cancelling
 * calls and tasks, unregistering a data-store file, touch, scroll and alpha state, string helpers
 * and building serial descriptors.
 */
package app.core;

import viewutil.ViewHelper2;
import viewutil.ViewRegistry;

import ai.garrolia.app.App;

import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import appevents.AppEvents;

import builders.FlowUtilsKt;

import calls.CallImpl;

import app.fling.DurationStateHolder;

import checks.RuntimeChecks;

import collection.BaseCollection;
import collection.EmptyItemList;
import collection.IterableUtils;
import collection.ListUtilsKt;

import com.google.android.gms.tasks.CancellationTokenSource;

import coroutine.CloseableHandle;

import datastore.ErrorResult;
import datastore.FileDataStore;

import descriptors.Descriptor;
import descriptors.DescriptorBuilder;
import descriptors.DescriptorImpl;
import descriptors.EmptyBuilder;
import descriptors.ValueKind;

import failure.LoadFailure;

import functions.UnaryFunction;

import geometry.PackedOffset;
import geometry.PackedSize;

import app.gesture.ScrollerState;
import app.gesture.TouchState;
import app.gesture.ViewAlphaHolder;

import http.RemoteCall;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Lambda;

import lang.FailureResult;
import lang.ResultWrapper;
import lang.UnitValue;

import logging.LevelLogger;
import logging.LogLevel;

import app.di.registry.ModuleRegistry;

import di.AppModule;

import offsets.CoroutineUtils;

import startup.OnboardingManager;

import platformlog.PlatformLogger;

import ranges.IndexRange;

import registry.ChildMap;

import runtime.ClassRef;

import serial.IndexedValues;
import serial.ListHolder;
import serial.SerialNameHolder;
import serial.TripleValue;

import serializers.PolymorphicTypeSerializer;
import serializers.TypeSerializer;

import sizes.StreamUtils;

import startup.StartupConfig;

import app.paging.ResourceHolder;
import app.paging.ScopeEvent;
import app.paging.ScopeRef;
import app.paging.StateHolder;

import stream.StreamState;

import tasks.TaskHandle;

import text.StringUtils;

import app.di.AppModules;

/** One-argument function whose behaviour is selected by {@code kind}. */
public final class DispatchingLambda extends Lambda implements UnaryFunction {

    /**
     * Chooses the branch in every method. Each kind expects its own types for captured and for the
     * argument, and a mismatch fails with ClassCastException.
     */
    public final int kind;

    /**
     * Set once in the constructor and cast by each branch to the one type its kind expects, e.g.
     * App for kind 0, OnboardingManager for kind 2 and CancellationTokenSource for kind 20.
     */
    public final Object captured;

    /**
     * Arity one: invoke(Object) is the only entry point callers use.
     */
    public DispatchingLambda(Object captured, int kind) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Side-effect branches return UnitValue.INSTANCE. Kinds with no case here, such as 8 and 16,
     * fall to default, which checks the list argument for null and returns captured as a
     * TypeSerializer.
     */
    @Override
    public final Object invoke(Object obj) {
        // Both fields are read into locals once. Each case then casts them, so a wrong pairing of
        // kind and captured shows up only when the function is invoked, not when it is built.
        int kind = this.kind;
        Object captured = this.captured;
        switch (kind) {
            case 0: {
                StartupConfig config = (StartupConfig) obj;
                RuntimeChecks.checkParameter(config, "$this$startKoin");
                App androidContext = (App) captured;
                RuntimeChecks.checkParameter(androidContext, "androidContext");
                StateHolder holder = config.holder;
                LogLevel level = LogLevel.INFO;
                if (((LevelLogger) holder.logger).isLoggable(level)) {
                    ((LevelLogger) holder.logger).log(level, "[init] declare Android Context");
                }

                // The context module is loaded first with override allowed, before the root
                // modules, so they load into a holder that already has it.
                ModuleRegistry moduleDeclaration = new ModuleRegistry(false);
                // The AppModule built over the context runs against the new registry before that
                // registry is handed to loadModules.
                new AppModule(androidContext, 0).invoke(moduleDeclaration);
                holder.loadModules(RuntimeChecks.listOfOne(moduleDeclaration), true, false);
                // The logger is swapped after the context module loads. The declare message goes
                // through the original logger and the timing message through PlatformLogger.
                holder.logger = new PlatformLogger(0);

                // listOf over the array keeps the singleton module ahead of the factory module,
                // and both timing branches below load this same list.
                List rootModules = ListUtilsKt.listOf(new ModuleRegistry[]{AppModules.singletonModule, AppModules.factoryModule});
                // Loading is timed only when INFO is loggable. Both branches load the same modules
                // with the same flags.
                boolean loggable = ((LevelLogger) holder.logger).isLoggable(level);
                // The root modules take their override flag from config, while the context module
                // above always passes true.
                boolean allowOverride = config.allowOverride;
                if (loggable) {
                    // nanoTime is read just before and just after loadModules, so only the loading
                    // is timed and not the count or the log write.
                    long nanoTime = System.nanoTime();
                    holder.loadModules(rootModules, allowOverride, false);
                    // Nanoseconds divided by 1e6 give milliseconds, e.g. 2,500,000 ns gives 2.5
                    // ms.
                    double doubleValue = Double.valueOf(((double) (System.nanoTime() - nanoTime)) / 1000000.0d).doubleValue();
                    // Counts every definition in the holder's map after loading, including those
                    // from the context module.
                    int size = ((Map) ((ChildMap) holder.context).map).size();
                    ((LevelLogger) holder.logger).write(level, "Started " + size + " definitions in " + doubleValue + " ms");
                } else {
                    holder.loadModules(rootModules, allowOverride, false);
                }
                return UnitValue.INSTANCE;
            }
            // Kinds 1, 3, 6, 7, 12, 19 and 20 forward to invoke(Throwable) and always return
            // UnitValue.
            case 1: {
                invoke((Throwable) obj);
                return UnitValue.INSTANCE;
            }
            case 2: {
                // Exactly one event is sent per call: the pending event for any non-failure
                // result, or a LoadFailure event otherwise.
                if (!(((ResultWrapper) obj).value instanceof FailureResult)) {
                    OnboardingManager onboardingManager = (OnboardingManager) captured;
                    onboardingManager.router.send(onboardingManager.mainScreen);
                } else {
                    OnboardingManager onboardingManager2 = (OnboardingManager) captured;
                    // A new LoadFailure is wrapped by AppEvents.of for every failed result.
                    onboardingManager2.onboarding.send(AppEvents.of(new LoadFailure()));
                }

                return UnitValue.INSTANCE;
            }
            case 3: {
                invoke((Throwable) obj);
                return UnitValue.INSTANCE;
            }
            case 4: {
                // The result is the boxed Boolean from contains, e.g. an entry whose view's key is
                // absent from captured gives false.
                Map.Entry entry = (Map.Entry) obj;
                RuntimeChecks.checkParameter(entry, "entry");
                Iterable iterable = (Collection) captured;
                View view = (View) entry.getValue();
                WeakHashMap<?, ?> weakHashMap = ViewRegistry.viewMap;
                // Only the entry's view matters: true when its key is in captured. The entry key
                // is ignored.
                return IterableUtils.contains(iterable, ViewHelper2.keyOf(view));
            }
            case 5: {
                ScopeEvent scopeEvent = (ScopeEvent) obj;
                RuntimeChecks.checkParameter(scopeEvent, "it");
                ScopeRef scopeRef = (ScopeRef) captured;
                // Identity comparison, not equals.
                return scopeEvent.scope == scopeRef;
            }
            case 6: {
                invoke((Throwable) obj);
                return UnitValue.INSTANCE;
            }
            case 7: {
                invoke((Throwable) obj);
                return UnitValue.INSTANCE;
            }
            case 9: {
                IOException exception = (IOException) obj;
                ((StreamState) captured).failed = true;
                return UnitValue.INSTANCE;
            }
            case 10: {
                InlineHelpers.accept(obj);
                RuntimeChecks.checkParameter(null, "$dstr$eventType$eventProperties$userProperties");
                throw null;
            }
            case 11: {
                // The size arrives as one packed long, and StreamUtils.isSpecified decides whether
                // it holds a real size.
                long size = ((PackedSize) obj).packedValue;
                // An unspecified size falls back to the last stored size, which is returned
                // without a second check.
                if (!StreamUtils.isSpecified(size)) {
                    size = ((PackedSize) ((DurationStateHolder) captured).lastSize.getValue()).packedValue;
                }
                // A new PackedSize is always built, even when the input was already specified,
                // wrapping the same long in that case.
                return new PackedSize(size);
            }
            case 12: {
                invoke((Throwable) obj);
                return UnitValue.INSTANCE;
            }
            case 13: {
                // Any Number is accepted, e.g. an Integer or a Float, because only floatValue is
                // read.
                float floatValue = ((Number) obj).floatValue();
                ViewAlphaHolder viewAlphaHolder = (ViewAlphaHolder) captured;
                // The float is rounded to the nearest int, e.g. 127.6 gives 128. invalidate() then
                // forces a redraw.
                viewAlphaHolder.alphaTarget.setAlpha(RuntimeChecks.roundToInt(floatValue));
                viewAlphaHolder.view.invalidate();
                return UnitValue.INSTANCE;
            }
            case 14: {
                MotionEvent motionEvent = (MotionEvent) obj;
                RuntimeChecks.checkParameter(motionEvent, "e");
                ((TouchState) captured).lastTouch = new PackedOffset(CoroutineUtils.packOffset(motionEvent.getX(), motionEvent.getY()));
                // Always TRUE once the touch point is recorded, whatever the event's action.
                return Boolean.TRUE;
            }
            case 15: {
                // A collection that contains itself prints a placeholder instead of recursing.
                return obj == ((BaseCollection) captured) ? "(this Collection)" : String.valueOf(obj);
            }
            case 17: {
                String str = (String) obj;
                RuntimeChecks.checkParameter(str, "line");
                // Prefixes the captured string to each line.
                return InlineHelpers.concat(new StringBuilder(), (String) captured, str);
            }
            case 18: {
                IndexRange range = (IndexRange) obj;
                RuntimeChecks.checkParameter(range, "it");
                // Returns the part of the captured text covered by the range.
                return StringUtils.substring((CharSequence) captured, range);
            }
            case 19: {
                invoke((Throwable) obj);
                return UnitValue.INSTANCE;
            }
            case 20: {
                invoke((Throwable) obj);
                return UnitValue.INSTANCE;
            }
            case 21: {
                // Kinds 21, 23 and 25 share buildDescriptor, which switches on kind again: 21 and
                // 23 have their own cases there, and 25 falls to its default triple branch.
                buildDescriptor((DescriptorBuilder) obj);
                return UnitValue.INSTANCE;
            }
            case 22: {
                // Produces "name: serialName" for one element index.
                return describeElement(((Number) obj).intValue());
            }
            case 23: {
                buildDescriptor((DescriptorBuilder) obj);
                return UnitValue.INSTANCE;
            }
            case 24: {
                // Kind 24 falls to describeElement's default, so captured must be IndexedValues,
                // not DescriptorImpl as for kind 22.
                return describeElement(((Number) obj).intValue());
            }
            case 25: {
                buildDescriptor((DescriptorBuilder) obj);
                return UnitValue.INSTANCE;
            }
            default: {
                RuntimeChecks.checkParameter((List) obj, "it");
                // The same captured serializer is returned for every list, e.g. an empty list and
                // a long one give the same object.
                return (TypeSerializer) captured;
            }
        }
    }

    /**
     * Only kind 3 reads error. Kind 20 and any other kind not listed cancel a
     * CancellationTokenSource.
     */
    public final void invoke(Throwable error) {
        // Reached from invoke(Object) for kinds 1, 3, 6, 7, 12, 19 and 20. Each case casts
        // captured to its own type, so a kind missing here is cast to CancellationTokenSource by
        // default.
        int kind = this.kind;
        Object captured = this.captured;
        switch (kind) {
            case 1: {
                // Cancels only if not yet canceled, so repeated calls do nothing.
                if (!((CallImpl) (RemoteCall) captured).canceled) {
                    ((CallImpl) (RemoteCall) captured).cancel();
                }
                return;
            }
            case 3: {
                // A null error leaves the state untouched, but the file is always unregistered.
                if (error != null) {
                    ((FileDataStore) captured).state.setValue(new ErrorResult(error));
                }
                Object lock = FileDataStore.LOCK;
                // Removal from the shared activeFiles set is done under FileDataStore.LOCK.
                synchronized (lock) {
                    FileDataStore.activeFiles.remove(((FileDataStore) captured).getFile().getAbsolutePath());
                }
                return;
            }
            case 6: {
                ((CloseableHandle) ((StateHolder) captured).context).cancel(null);
                return;
            }
            case 7: {
                ((ResourceHolder) captured).release(null);
                return;
            }
            case 12: {
                ScrollerState scrollerState = (ScrollerState) captured;
                OverScroller overScroller = scrollerState.scroller;
                // Only an unfinished scroll is stopped. The pending stop runnable is removed
                // before forceFinished, and onStopped runs once here.
                if (!overScroller.isFinished()) {
                    androidx.activity.d_2 stopRunnable = scrollerState.stopRunnable;
                    View rootView = scrollerState.view;
                    rootView.removeCallbacks(stopRunnable);
                    // forceFinished(true) marks the OverScroller finished, so isFinished() is true
                    // on the next call and a repeated invoke skips this block.
                    overScroller.forceFinished(true);
                    scrollerState.onStopped.invoke();
                }
                return;
            }
            case 19: {
                ((TaskHandle) captured).complete();
                return;
            }
            default: {
                ((CancellationTokenSource) captured).cancel();
                return;
            }
        }
    }

    /**
     * The index must be valid for both arrays or an ArrayIndexOutOfBoundsException is thrown. Kind
     * 22 reads DescriptorImpl and every other kind reads IndexedValues.
     */
    public final String describeElement(int index) {
        // Pairs the element name with its descriptor's serialName at the same index, e.g. names[1]
        // "age" with serialName "kotlin.Int" gives "age: kotlin.Int".
        int kind = this.kind;
        Object captured = this.captured;
        switch (kind) {
            case 22:
                DescriptorImpl descriptorImpl = (DescriptorImpl) captured;
                return descriptorImpl.names[index] + ": " + descriptorImpl.elements[index].serialName();
            default:
                IndexedValues indexedValues = (IndexedValues) captured;
                return indexedValues.names[index] + ": " + indexedValues.descriptorAt(index).serialName();
        }
    }

    public final void buildDescriptor(DescriptorBuilder builder) {
        // Runs as the builder block for a serial descriptor and fills builder in place; nothing is
        // returned, so invoke gives UnitValue for these kinds.
        int kind = this.kind;
        Object captured = this.captured;
        switch (kind) {
            case 21:
                RuntimeChecks.checkParameter(builder, "$this$buildSerialDescriptor");
                // Element order is fixed: "type" then "value". For a base class with simple name
                // Foo, the value name is "kotlinx.serialization.Polymorphic<Foo>".
                DescriptorBuilder.element(builder, "type", SerialNameHolder.descriptor);
                DescriptorBuilder.element(builder, "value", FlowUtilsKt.createDescriptor("kotlinx.serialization.Polymorphic<" + ((ClassRef) ((PolymorphicTypeSerializer) captured).baseClass).getSimpleName() + ">", ValueKind.INSTANCE, new Descriptor[0], EmptyBuilder.INSTANCE));

                // Once the two elements are added, the serializer's own annotations list replaces
                // whatever the builder held.
                EmptyItemList annotations = ((PolymorphicTypeSerializer) captured).annotations;
                RuntimeChecks.checkParameter(annotations, "<set-?>");
                builder.annotations = annotations;
                break;
            case 23:
                RuntimeChecks.checkParameter(builder, "$this$buildSerialDescriptor");
                // Kind 23 only replaces the annotations and adds no elements.
                List list = (List) ((ListHolder) captured).items;
                RuntimeChecks.checkParameter(list, "<set-?>");
                builder.annotations = list;
                break;
            default:
                RuntimeChecks.checkParameter(builder, "$this$buildClassSerialDescriptor");
                // captured holds three serializers, and each slot's descriptor becomes one
                // element, e.g. String, Int and Boolean serializers give three elements with those
                // descriptors.
                TripleValue triple = (TripleValue) captured;
                // Elements are added in the order first, second, third, matching the triple's
                // fields.
                DescriptorBuilder.element(builder, "first", triple.first.descriptor());
                DescriptorBuilder.element(builder, "second", triple.second.descriptor());
                DescriptorBuilder.element(builder, "third", triple.third.descriptor());
                break;
        }
    }
}
