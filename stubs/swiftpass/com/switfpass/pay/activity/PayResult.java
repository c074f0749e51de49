// Stand-in for SwiftPass PayResult (com.switfpass.pay.activity): a small replacement written from the app's callers.
package com.switfpass.pay.activity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads an Alipay result string of the form resultStatus={..};memo={..};result={..}. */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        Matcher m = Pattern.compile("(\\w+)=\\{([^}]*)\\}").matcher(rawResult == null ? "" : rawResult);
        while (m.find()) {
            switch (m.group(1)) {
                case "resultStatus": resultStatus = m.group(2); break;
                case "result": result = m.group(2); break;
                default: break;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
