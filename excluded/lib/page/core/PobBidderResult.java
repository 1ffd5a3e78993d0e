package lib.page.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * @param <T> the ad type
 */
public class PobBidderResult<T extends PobAd> {

    /**
     * All three fields start null and are set independently, so a result may hold both a response
     * and an error.
     */
    @Nullable
    public PobAdResponse<T> adResponse;
    @Nullable
    public PobError error;
    @Nullable
    public PobNetworkResult networkResult;

    /**
     * Leaves every field null until the setters run.
     */
    public PobBidderResult() {

    }

    /**
     * The ad response for the network results provided.
     */
    @Nullable
    public PobAdResponse<T> getAdResponse() {
        return adResponse;
    }

    /**
     * The error encountered. This can be null if no error
     * was encountered.
     */
    @Nullable
    public PobError getError() {
        return error;
    }

    /**
     * The network result.
     */
    @Nullable
    public PobNetworkResult getNetworkResult() {
        return networkResult;
    }

    /**
     * Sets the ad response
     */
    public void setAdResponse(@Nullable PobAdResponse<T> resp) {
        this.adResponse = resp;
    }

    /**
     * Sets the error encountered if any.
     */
    public void setError(@Nullable PobError er) {
        this.error = er;
    }

    /**
     * Sets the network result.
     */
    public void setNetworkResult(@Nullable PobNetworkResult res) {
        this.networkResult = res;
    }

    /**
     * Returns a string representation of the result.
     */
    @NonNull
    @Override
    public String toString() {
        // The prefix is POBBidderResult, not the class name, and null fields print as "null".
        return "POBBidderResult{" +
                "adResponse=" + adResponse +
                ", error=" + error +
                ", networkResult=" + networkResult +
                '}';
    }
}
