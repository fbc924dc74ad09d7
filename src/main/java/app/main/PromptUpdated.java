/*
 * Main-screen event carrying new prompt text. It is compared and hashed by the string's content,
 * so two events with equal text are equal.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

public final class PromptUpdated implements MainEvent {
    public final String prompt;

    public PromptUpdated(String newPrompt) {
        // A null prompt is rejected here, so equals and hashCode never see one.
        Intrinsics.checkNotNullParameter(newPrompt, "newPrompt");
        this.prompt = newPrompt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromptUpdated)) {
            return false;
        }
        PromptUpdated promptUpdated = (PromptUpdated) obj;
        // areEqual compares content, so "a" and a separately built "a" match.
        if (!Intrinsics.areEqual(this.prompt, promptUpdated.prompt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.prompt.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as PromptUpdated(newPrompt=sunset), using the constructor's parameter
        // name rather than the field name.
        return new StringBuilder("PromptUpdated(newPrompt=").append(this.prompt).append(')').toString();
    }
}
