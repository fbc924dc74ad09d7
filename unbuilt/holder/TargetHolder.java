/*
 * Holder implementation that keeps the single Target given to its constructor in a final field.
 */
package holder;

import target.Target;

public final class TargetHolder implements Holder {
    public final Target target;

    public TargetHolder(final Target target) {
        this.target = target;
    }
}
