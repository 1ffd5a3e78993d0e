/*
 * Frame data for a flush event that adds its code and reason to the JSON the base FrameData
 * produces.
 */
package lib.page.core;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class FlushFrameData extends FrameData {

    public int frameCode;
    public String frameReason;

    public FlushFrameData(int frameCode, @NonNull String frameReason) {
        this.frameCode = frameCode;
        this.frameReason = frameReason;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        // Starts from the base object so shared fields are kept; the put calls overwrite any keys
        // with the same name.
        JSONObject base = super.toJson();
        base.put("fl.flush.frame.code", frameCode);
        base.put("fl.flush.frame.reason", frameReason);
        return base;
    }
}
