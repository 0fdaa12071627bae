package authinternal;

import app.auth.JsonUtils;
import auth.credentials.ParsedToken;

/** Builds the token result of an id token from the claims in its payload. */
public final class TokenResultFactory {

    private TokenResultFactory() {
    }

    public static ParsedToken create(String token) {
        return new ParsedToken(token, JsonUtils.fromJsonString(token));
    }
}
