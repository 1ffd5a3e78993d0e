/*
 * Holds a result made of an integer error code, an error message and a JSON body, with setters to
 * fill them and a toString that prints all three.
 */
package lib.page.core;

import org.json.JSONObject;

public class AdResponse {

    public int errorCode;
    public String errorMsg;
    public JSONObject body;

    public JSONObject getBody() {
        return body;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setBody(JSONObject body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "AdResponse{" + "errorCode=" + errorCode + ", errorMsg='" + errorMsg + '\'' + ", body='" + body + '\''
                + '}';
    }
}
