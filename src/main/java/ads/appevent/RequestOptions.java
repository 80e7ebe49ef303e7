/*
 * Holds a fixed set of request settings copied field by field from a Builder whose public fields
 * the caller sets directly; the copy is taken once at construction, so later edits to the Builder
 * do not reach options already built.
 */
package ads.appevent;

import s7.RequestCallback;

@Deprecated
public final class RequestOptions {
    public final boolean enabled;
    public final int maxCount;
    public final int minCount;
    public final boolean retry;
    public final int mode;
    public final RequestCallback callback;
    public final boolean verbose;

    public RequestOptions(Builder builder) {
        this.enabled = builder.enabled;
        this.maxCount = builder.maxCount;
        this.minCount = builder.minCount;
        this.retry = builder.retry;
        this.mode = builder.mode;
        this.callback = builder.callback;
        this.verbose = builder.verbose;
    }

    public static final class Builder {
        public boolean enabled;
        public int maxCount;
        public int minCount;
        public boolean retry;
        public int mode;
        public RequestCallback callback;
        public boolean verbose;

        /**
         * Defaults are disabled, maxCount -1, minCount 0, no retry, mode 1 and not verbose, while
         * callback stays null until set.
         */
        public Builder() {
            enabled = false;
            maxCount = -1;
            minCount = 0;
            retry = false;
            mode = 1;
            verbose = false;
        }
    }
}
