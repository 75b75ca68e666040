/*
 * Parses an Alipay auth result map into three fields, each left null when its source is missing.
 */
package com.solrorel.app.alipay;

import java.util.Map;

/**
 * The map of an Alipay auth result. Its "result" is "key=value&..." text holding result_code and
 * auth_code; removeBrackets strips the quotes around each value.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null; a map without result still keeps resultStatus.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            // Only the first '=' splits a pair, so a value may contain '='; a pair with no '=' is
            // skipped. For example result_code="200"&auth_code="A1" with removeBrackets gives
            // resultCode 200 and authCode A1.
            int index = pair.indexOf('=');
            if (index < 0) {
                continue;
            }
            String value = pair.substring(index + 1);
            // The length check keeps a lone quote character as it is instead of cutting it to
            // nothing.
            if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
                value = value.substring(1, value.length() - 1);
            }
            String key = pair.substring(0, index);
            // Other keys are ignored, and a repeated key keeps its last value.
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
