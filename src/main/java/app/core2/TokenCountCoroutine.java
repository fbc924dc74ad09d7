package app.core2;

import hf.n_2;

import java.util.Map;

import jf.e0_2;

import ke.y_2;

import kotlin.coroutines.Continuation;

import sb.m_2;

import app.util.j1_2;

import vc.w_2;

import xe.p_2;

/**
 * Reads the available token count from a document snapshot, or seeds the user's document when the
 * snapshot holds no data.
 */
public final class TokenCountCoroutine extends qe.i_2 implements p_2 {

    /** Document snapshot handed to [create] */
    public Object scope;

    public final PhotoIdentityStore services;


    public TokenCountCoroutine(PhotoIdentityStore services, Continuation continuation) {
        super(2, continuation);
        this.services = services;
    }


    @Override
    public final Continuation create(Object data, Continuation continuation) {
        // Each run gets a new instance carrying the snapshot in scope; invoke starts it at once.
        TokenCountCoroutine coroutine = new TokenCountCoroutine(this.services, continuation);
        coroutine.scope = data;
        return coroutine;
    }

    @Override
    public final Object invoke(Object data, Object continuation) {
        return ((TokenCountCoroutine) create((nb.g_2) data, (Continuation) continuation))
                .invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        pe.a_2 result = pe.a_2.COROUTINE_SUSPENDED;
        w_2.h0(o);

        final nb.g_2 coroutine = (nb.g_2) this.scope;

        sb.g_2 data = coroutine.c;
        final nb.g_2 coroutine2 = (nb.g_2) this.scope;

        // Both null data and an empty result here count as no data and lead to seeding.
        if (data != null && !(new u8.b_2(14, coroutine2.a, nb.f_2.NONE)
                .d(((m_2) data).f.b().N().y()).isEmpty())) {

            // If the document has data, return its available tokens count, 0 when missing
            nb.j_2 field = nb.j_2.a("availableTokens");
            final nb.g_2 coroutine3 = (nb.g_2) this.scope;
            final nb.g_2 coroutine4 = (nb.g_2) this.scope;

            sb.g_2 data2 = coroutine3.c;

            Object value = null;
            if (data2 != null) {
                j1_2 o_wrap = ((m_2) data2).f.f(field.a);
                if (o_wrap != null) {
                    value = new u8.b_2(14, coroutine4.a, nb.f_2.NONE)
                            .e(o_wrap);
                }
            }

            if (value == null) {
                value = null;
            } else {
                // A non-numeric value throws instead of defaulting; any Number is narrowed by
                // longValue, so 12.7 becomes 12.
                Class klass = Number.class;
                if (!klass.isInstance(value)) {
                    throw new RuntimeException("Field 'availableTokens' is not a ".concat(klass.getName()));
                }
                value = klass.cast(value);
            }

            if (value != null) {
                value = ((Number) value).longValue();
            }

            if (value == null) {
                value = 0L;
            }
            return e0_2.d0(value);
        }


        PhotoIdentityStore components = this.services;
        String userId = components.getUserId();
        // A null id, or one rejected by this check, leaves no document to seed.
        if (userId == null || n_2.G0(userId)) {
            userId = null;
        }

        nb.e_2 value =
                userId != null
                ? components.firestore.a("users").a(userId)
                : null;

        // Without document data, seed the user document with the configured
        // "unsubscribed_energy_count" as its available tokens
        if (value != null) {
            // The seed comes from remote config, not from a constant.
            Long defaultValue = components.remoteConfig.a("unsubscribed_energy_count");
            value.a((Map<String, ?>) w_2.R(
                    new ke.i_2("availableTokens", defaultValue)),
                    nb.y_2.c);
        }
        return mf.h_2.a;
    }
}
