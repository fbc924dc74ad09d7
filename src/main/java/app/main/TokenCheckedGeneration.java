/*
 * Receives the user's token balance. Unless the user is premium, a balance of zero or less stops
 * it with AccessDeniedException carrying the localized not_enough_tokens text. Otherwise it
 * returns a cold flow built from GenerationFlow with the captured identity, prompt, category name
 * and shared latency holder. That flow does its work only when collected, so returning it starts
 * nothing by itself.
 */
package app.main;

import ai.garrolia.app.R;
import ai.garrolia.app.data.models.PhotoIdentity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TokenCheckedGeneration extends SuspendLambda implements Function2<Object, Object, Object> {
    public long tokens;
    /**
     * Shared mutable holder handed on to GenerationFlow, so whatever it writes there is visible to
     * everyone else holding the same object.
     */
    public final Ref.LongRef $latency;
    public final PhotoViewModel $viewModel;
    public final PhotoIdentity $identity;
    public final String $prompt;
    public final String $categoryName;

    public TokenCheckedGeneration(PhotoIdentity photoIdentity, PhotoViewModel photoViewModel, String prompt, String categoryName, Continuation continuation, Ref.LongRef latency) {
        super(2, continuation);
        this.$viewModel = photoViewModel;
        this.$latency = latency;
        this.$identity = photoIdentity;
        this.$prompt = prompt;
        this.$categoryName = categoryName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value must be a Number. Its long value becomes the tokens field of the fresh
        // instance.
        long longValue = ((Number) value).longValue();
        PhotoViewModel viewModel = this.$viewModel;
        Ref.LongRef latency = this.$latency;
        TokenCheckedGeneration tokenCheckedGeneration = new TokenCheckedGeneration(this.$identity, viewModel, this.$prompt, this.$categoryName, continuation, latency);
        tokenCheckedGeneration.tokens = longValue;
        return tokenCheckedGeneration;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        long longValue = ((Number) value).longValue();
        return ((TokenCheckedGeneration) this.create(Long.valueOf(longValue), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            long token = this.tokens;
            // Premium users pass with any balance. Others need at least one token: 0 or -2 throws
            // and 1 passes.
            if (!this.$viewModel.preferenceStore.isPremium() && token <= 0) {
                String string = this.$viewModel.context.getString(R.string.not_enough_tokens);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                throw new AccessDeniedException(string);
            }
            return FlowKt.flow(new GenerationFlow(this.$identity, this.$viewModel, this.$prompt, this.$categoryName, this.$latency));
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
