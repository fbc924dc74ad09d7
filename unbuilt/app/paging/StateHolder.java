/*
 * A holder of five untyped slots whose meaning depends on kind. Each method assumes one slot
 * layout. Some methods check the slots and assemble trace events or execution, exception and frame
 * reports. Others index module definitions and create eager instances (kind 15), track document
 * changes per target over a metadata provider (kind 12), look up reCAPTCHA config tasks in a cache
 * (kind 6), or guard two load-state holders with a lock (kind 1). Kind 0 sets up flow sharing. A
 * method called on a holder built for another role casts the wrong objects.
 */
package app.paging;

import com.google.android.gms.internal.firebase_auth_api.zzah;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import checks.Checks;

public final class StateHolder {

    // Selects the role of this holder; the five slots below are used differently per kind.
    public int kind;

    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    public StateHolder(int kind) {
        this.kind = kind;
        // Kind 5 clears every slot explicitly, which is the same state the default branch leaves.
        // The slots are public, so builders can fill them one at a time.
        switch (kind) {
            case 5:
                this.first = null;
                this.second = null;
                this.third = null;
                this.fourth = null;
                this.fifth = null;
                return;
            case 15:
                this.first = new app.scope.ScopeRegistry(this);
                // The child map keeps a back-reference to this holder so it can reach the logger
                // in fifth and the scope registry in first later, in loadModules and
                // createEagerInstances.
                core.ChildMap childMap = new core.ChildMap();
                childMap.owner = this;
                childMap.instances = new ConcurrentHashMap();
                childMap.eagerInstances = new HashMap();
                this.second = childMap;
                this.third = new com.google.protobuf.l_2(this, 13);
                this.fourth = new com.google.protobuf.l_2(this, 12);
                this.fifth = new logging.DefaultLogger();
                return;
            default:
                return;
        }
    }

    public final common.TraceEvent buildTraceEvent() {
        // description, severity and timestamp in the first three slots must be present. The two
        // channel references may both be null or have just one set. Having both set is rejected.
        Checks.checkNotNull((String) this.first, "description");
        Checks.checkNotNull((common.Severity) this.second, "severity");
        Checks.checkNotNull((Long) this.third, "timestampNanos");
        Checks.checkArgument("at least one of channelRef and subchannelRef must be null",
                (common.ChannelRef) this.fourth == null || (common.ChannelRef) this.fifth == null);
        return new common.TraceEvent((String) this.first, (common.Severity) this.second, (Long) this.third,
                (common.ChannelRef) this.fourth, (common.ChannelRef) this.fifth);
    }

    /**
     * Collects the names of missing required slots into one message. signal (fourth) and binaries
     * (fifth) are required, and the first three may be null. With both missing, the message reads
     * "Missing required properties: signal binaries".
     */
    public final report.ExecutionReport buildExecution() {
        String str;
        if ((report.SignalReport) this.fourth == null) {
            str = " signal";
        } else {
            str = "";
        }
        if ((List) this.fifth == null) {
            str = str.concat(" binaries");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new report.ExecutionReport((List) this.first, (report.NestedReport) this.second,
                (report.AuxiliaryReport) this.third, (report.SignalReport) this.fourth, (List) this.fifth);
    }

    /**
     * type (first), frames (third) and overflowCount (fifth) are required, and second and fourth
     * may be null. If only frames is missing, the message ends with " frames".
     */
    public final report.ExceptionReport buildException() {
        String str;
        if ((String) this.first == null) {
            str = " type";
        } else {
            str = "";
        }
        if ((List) this.third == null) {
            str = str.concat(" frames");
        }
        if ((Integer) this.fifth == null) {
            str = text.Strings.concat(str, " overflowCount");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new report.ExceptionReport((String) this.first, (String) this.second, (List) this.third,
                (report.NestedReport) this.fourth, (Integer) this.fifth);
    }

    /**
     * pc, symbol, offset and importance are required, and only the String in third may be null.
     * Each missing name is appended with a leading space, in that order.
     */
    public final report.FrameReport buildFrame() {
        String str;
        if ((Long) this.first == null) {
            str = " pc";
        } else {
            str = "";
        }
        if ((String) this.second == null) {
            str = str.concat(" symbol");
        }
        if ((Long) this.fourth == null) {
            str = text.Strings.concat(str, " offset");
        }
        if ((Integer) this.fifth == null) {
            str = text.Strings.concat(str, " importance");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new report.FrameReport((Long) this.first, (String) this.second, (String) this.third,
                (Long) this.fourth, (Integer) this.fifth);
    }

    /**
     * Takes a snapshot of the eager factories, empties the eager map, then calls create on each
     * factory with a new context. The context carries the owner's logger and root scope. The
     * elapsed time is logged.
     */
    public final void createEagerInstances() {
        ((logging.LevelLogger) this.fifth).debug("Create eager instances ...");
        long nanoTime = System.nanoTime();
        core.ChildMap childMap = (core.ChildMap) this.second;
        Collection values = ((HashMap) childMap.eagerInstances).values();
        common.Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        instance.SingleInstanceFactory[] factories = (instance.SingleInstanceFactory[]) values
                .toArray(new instance.SingleInstanceFactory[0]);
        Iterable iterable = common.Intrinsics.listOf(Arrays.copyOf(factories, factories.length));
        ((HashMap) childMap.eagerInstances).clear();
        StateHolder owner;
        core.ChildMap context = new core.ChildMap((logging.LevelLogger) (owner = (StateHolder) childMap.owner).fifth,
                ((app.scope.ScopeRegistry) owner.first).rootScope, null);
        for (instance.SingleInstanceFactory factory : (Iterable<instance.SingleInstanceFactory>) iterable) {
            factory.create(context);
        }
        // Nanoseconds divided by 1e6 give milliseconds, so 2,500,000 ns logs as 2.5 ms.
        double doubleValue = Double.valueOf((System.nanoTime() - nanoTime) / 1.0E6d).doubleValue();
        ((logging.LevelLogger) this.fifth).debug("Created eager instances in " + doubleValue + " ms");
    }

    public final remote.TargetState ensureTargetState(final int targetId) {
        // Returns the state for the target in the map in second and creates it on first use, so
        // callers never get null. The int id is boxed as the map key.
        remote.TargetState targetState = (remote.TargetState) ((Map) this.second).get(targetId);
        if (targetState != null) {
            return targetState;
        }
        remote.TargetState newTargetState = new remote.TargetState();
        ((Map) this.second).put(targetId, newTargetState);
        return newTargetState;
    }

    public final app.scope2.Scope getScope(String scopeId) {
        common.Intrinsics.checkNotNullParameter(scopeId, "scopeId");
        app.scope.ScopeRegistry scopeRegistry = (app.scope.ScopeRegistry) this.first;
        scopeRegistry.getClass();
        // Only looks the id up in the registry's scopes; no scope is created.
        return (app.scope2.Scope) scopeRegistry.scopes.get(scopeId);
    }

    public final boolean isActiveTarget(int targetId) {
        // A target is active when targetDataForActiveTarget finds data for it: no responses are
        // pending and the provider knows the target.
        return targetDataForActiveTarget(targetId) != null;
    }

    public final void loadModules(List modules, boolean allowOverride, boolean createEager) {
        try {
            // The flattened modules go into a LinkedHashSet, so each module is processed once and
            // in order. Each definition is registered under its mapping key in the child map.
            // Later eager factories are keyed by their definition's hash code, so eager factories
            // with equal definitions keep only the last one.
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            shared.Globals.flatten(modules, linkedHashSet);
            core.ChildMap childMap = (core.ChildMap) this.second;
            childMap.getClass();
            for (app.di.registry.ModuleRegistry moduleRegistry : (LinkedHashSet<app.di.registry.ModuleRegistry>) linkedHashSet) {
                for (Map.Entry entry : (Set<Map.Entry>) moduleRegistry.definitions.entrySet()) {
                    String str = (String) entry.getKey();
                    instance.InstanceFactory factory = (instance.InstanceFactory) entry.getValue();
                    common.Intrinsics.checkNotNullParameter(str, "mapping");
                    common.Intrinsics.checkNotNullParameter(factory, "factory");
                    boolean containsKey = ((Map) childMap.instances).containsKey(str);
                    definition.Definition definitionValue = factory.definition;
                    if (containsKey) {
                        // A key registered by an earlier module in this same call also counts.
                        // Without allowOverride the whole load throws, and keys put before that
                        // point stay registered.
                        if (!allowOverride) {
                            throw new errors.AppException("Already existing definition for " + definitionValue + " at " + str, 1);
                        }
                        logging.LevelLogger levelLogger = (logging.LevelLogger) ((StateHolder) childMap.owner).fifth;
                        levelLogger.getClass();
                        String str2 = "(+) override index '" + str + "' -> '" + definitionValue + '\'';
                        common.Intrinsics.checkNotNullParameter(str2, "msg");
                        // With overrides allowed, the warning is logged and the put below replaces
                        // the earlier factory.
                        levelLogger.log(log.Level.WARNING, str2);
                    }
                    ((logging.LevelLogger) ((StateHolder) childMap.owner).fifth).debug("(+) index '" + str + "' -> '" + definitionValue + '\'');
                    ((Map) childMap.instances).put(str, factory);
                }
                Iterator it = moduleRegistry.listeners.iterator();
                while (it.hasNext()) {
                    instance.InstanceFactory eagerFactory = (instance.SingleInstanceFactory) it.next();
                    ((HashMap) childMap.eagerInstances).put(eagerFactory.definition.hashCode(), eagerFactory);
                }
            }
            app.scope.ScopeRegistry scopeRegistry = (app.scope.ScopeRegistry) this.first;
            scopeRegistry.getClass();
            // Scope types are added only after every definition is indexed. Eager creation runs
            // last, and only when createEager is true.
            for (app.di.registry.ModuleRegistry moduleRegistry2 : (LinkedHashSet<app.di.registry.ModuleRegistry>) linkedHashSet) {
                scopeRegistry.scopeDefinitions.addAll(moduleRegistry2.seenTypes);
            }
            if (createEager) {
                createEagerInstances();
            }
        } catch (Throwable th) {
            // Any throwable, checked or not, is rethrown unchanged through sneakyThrow instead of
            // being wrapped.
            throw sneakyThrow(th);
        }
    }

    public final void update(Hint hint, functions.Function2 action) {
        // Sets a non-null hint in third, then runs action on the two load-state holders, all while
        // holding the lock from fourth. A null hint keeps the previous one.
        Lock reentrantLock = (ReentrantLock) this.fourth;
        reentrantLock.lock();
        try {
            if (hint != null) {
                this.third = hint;
            }
            action.invoke((LoadStateHolder) this.first, (LoadStateHolder) this.second);
        } finally {
            // Unlocking in finally frees the lock even when action throws. Because the lock is
            // reentrant, action may call update again on the same thread.
            reentrantLock.unlock();
        }
    }

    public final query.TargetData targetDataForActiveTarget(int targetId) {
        remote.TargetState targetState = (remote.TargetState) ((Map) this.second).get(targetId);
        // Returns null while the target has pending responses. A target with no local state yet is
        // not blocked, and its data is read from the provider's targets using the boxed id.
        return targetState != null && targetState.pendingResponses != 0 ? null
                : (query.TargetData) ((remote.TargetProvider) (remote.TargetMetadataProvider) this.first).targets
                        .get(Integer.valueOf(targetId));
    }

    public final void removeDocumentFromTarget(int targetId, model.DocumentKey documentKey, model.MutableDocument document) {
        // Does nothing for inactive targets. If the cached target holds the document, a REMOVED
        // change is recorded. Otherwise any pending change for that document is dropped. In both
        // cases the target is flagged as changed.
        if (!isActiveTarget(targetId)) {
            return;
        }
        remote.TargetState targetState = ensureTargetState(targetId);
        boolean contained = targetContainsDocument(targetId, documentKey);
        HashMap changes = targetState.documentChanges;
        if (contained) {
            core.ChangeType changeType = core.ChangeType.REMOVED;
            targetState.hasChanges = true;
            changes.put(documentKey, changeType);
        } else {
            targetState.hasChanges = true;
            changes.remove(documentKey);
        }
        // The document's set of affected target ids in fourth is created on first use, so repeated
        // calls for the same document and target leave a single entry.
        Map map = (Map) this.fourth;
        Set set = (Set) map.get(documentKey);
        if (set == null) {
            set = new HashSet();
            map.put(documentKey, set);
        }
        set.add(Integer.valueOf(targetId));
        // A null document is allowed, as in resetTarget, and then no update is stored in third.
        if (document != null) {
            ((Map) this.third).put(documentKey, document);
        }
    }

    public final void resetTarget(int targetId) {
        // Requires existing state with no pending responses, then replaces it with an empty state.
        assertions.Assert.hardAssert(((Map) this.second).get(targetId) != null
                && ((remote.TargetState) ((Map) this.second).get(Integer.valueOf(targetId))).pendingResponses == 0,
                "Should only reset active targets");
        ((Map) this.second).put(targetId, new remote.TargetState());
        // The new state must be in place before this loop, so that each REMOVED change from
        // removeDocumentFromTarget lands in the new state and not in the discarded one.
        Iterator it = ((remote.TargetProvider) (remote.TargetMetadataProvider) this.first).cache.keysForTarget(targetId).iterator();
        while (true) {
            androidx.datastore.preferences.protobuf.k0_2 keyIterator = (androidx.datastore.preferences.protobuf.k0_2) it;
            if (!keyIterator.hasNext()) {
                return;
            } else {
                removeDocumentFromTarget(targetId, (model.DocumentKey) keyIterator.next(), null);
            }
        }
    }

    public final boolean targetContainsDocument(int targetId, model.DocumentKey documentKey) {
        // Checks the cached key set for the target, not the pending changes.
        return ((remote.TargetProvider) (remote.TargetMetadataProvider) this.first).cache.keysForTarget(targetId).keys
                .contains(documentKey);
    }

    public final Task fetchRecaptchaTask(String str, Boolean bool, RecaptchaAction recaptchaAction) {
        // Builds a token task for the action from a cached or newly fetched config task. When
        // zzah.zzc(str) holds, "*" replaces the string for the lookup. A true bool forces a fetch
        // even when a cached task exists.
        boolean useWildcard = zzah.zzc(str);
        String key = "*";
        if (useWildcard) {
            str = "*";
        }
        Task task = (Task) ((Map) this.first).get(str);
        if (bool || task == null) {
            if (!zzah.zzc(str)) {
                key = str;
            }
            // key always ends up equal to str here, so this second lookup repeats the first. A
            // fetch starts when bool is true or nothing is cached, and its result is continued
            // with this holder and key.
            if (bool || (task = (Task) ((Map) this.first).get(key)) == null) {
                FirebaseAuth firebaseAuth = (FirebaseAuth) this.fourth;
                task = firebaseAuth.e.zza(firebaseAuth.i, "RECAPTCHA_ENTERPRISE")
                        .continueWithTask(new auth.RecaptchaConfigContinuation(this, key));
            }
        }
        return task.continueWithTask(new verify.RecaptchaTokenContinuation(recaptchaAction));
    }

    @Override
    public final String toString() {
        // Only kind 11 has its own form, which reads the slots as a remote event. Every other kind
        // uses Object.toString.
        switch (this.kind) {
            case 11:
                return "RemoteEvent{snapshotVersion=" + (model.SnapshotVersion) this.first + ", targetChanges="
                        + (Map) this.second + ", targetMismatches=" + (Map) this.third + ", documentUpdates="
                        + (Map) this.fourth + ", resolvedLimboDocuments=" + (Set) this.fifth + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Kind 6: first caches config tasks by string key, and fourth is the auth instance used when
     * the cache misses. second stays null.
     */
    public StateHolder(app.AppContext appContext, FirebaseAuth firebaseAuth, com.google.protobuf.j_2 options) {
        this.kind = 6;
        this.first = new HashMap();
        this.third = appContext;
        this.fourth = firebaseAuth;
        this.fifth = options;
    }

    public StateHolder(app.AppContext appContext, FirebaseAuth firebaseAuth) {
        this(appContext, firebaseAuth, new com.google.protobuf.j_2(9));
    }

    public StateHolder(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        // The generic layout takes all five slots as given and does no checks. Callers then pick a
        // builder or toString that matches the kind.
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Kind 0: collection of source starts in scrollSession during construction. The job is
     * launched and given a completion handler before the downstream flow in fifth is built, and
     * the job is stored in fourth.
     */
    public StateHolder(flow.Flow source, coroutines.ScrollSession scrollSession) {
        this.kind = 0;
        common.Intrinsics.checkNotNullParameter(source, "src");
        common.Intrinsics.checkNotNullParameter(scrollSession, "scope");
        this.first = new PageEventHistory();
        flow.SharedFlowImpl sharedFlow = flow.StateFlowFactory.create(1, Integer.MAX_VALUE, channels.BufferOverflow.SUSPEND);
        this.second = sharedFlow;
        SubscriptionHandler subscriptionHandler = new SubscriptionHandler(this, null);
        this.third = new flow.SubscribedFlow(sharedFlow, subscriptionHandler);
        coroutines.Job job = coroutinesupport.CoroutineUtils.launch(scrollSession, null, 2, new SourceCollector(source, this, null), 1);
        job.invokeOnCompletion(new app.core.DispatchingLambda(this, 6));
        this.fourth = job;
        DownstreamProducer downstreamProducer = new DownstreamProducer(this, null);
        this.fifth = new flow.BlockFlow(downstreamProducer);
    }

    public StateHolder(callbacks.Callback callback) {
        // Kind 1: update uses this layout, with two load-state holders guarded by the reentrant
        // lock in fourth. third stays null until update gets a non-null hint.
        this.kind = 1;
        this.fifth = callback;
        this.first = new LoadStateHolder();
        this.second = new LoadStateHolder();
        this.fourth = new ReentrantLock();
    }

    public StateHolder(remote.TargetMetadataProvider metadataProvider) {
        // Kind 12: per-target states, pending documents, document-to-target sets and a fourth map
        // start empty, over the given metadata provider.
        this.kind = 12;
        this.second = new HashMap();
        this.third = new HashMap();
        this.fourth = new HashMap();
        this.fifth = new HashMap();
        this.first = metadataProvider;
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
