/*
 * Turns auth responses into calls on a TokenListener. handleResponse builds a Token from the issue
 * time, expiry and token, and passes it on only for status 4 when the delegate does not take the
 * response. It returns whether it did so. handleException passes every exception to onError and
 * always returns true.
 */
package app.launcher;

public final class TokenResultHandler implements TokenCallback {
  public final ResponseDelegate delegate;
  public final TokenListener listener;

  public TokenResultHandler(ResponseDelegate delegate, TokenListener listener) {
    this.delegate = delegate;
    this.listener = listener;
  }

  @Override
  public final boolean handleResponse(AuthResponse response) {
    // The delegate is asked only for status 4. When it returns true, no token is built and false
    // is returned.
    if (response.statusCode == 4 && !delegate.handleResponse(response)) {
      String token = response.token;
      if (token == null) {
        // A status-4 response without a token is treated as an error rather than passed on.
        throw new NullPointerException("Null token");
      }
      Token result = new Token(response.issuedAt, response.expiresAt, token);

      listener.onToken(result);
      return true;
    }
    return false;
  }

  @Override
  public final boolean handleException(Exception exception) {
    listener.onError(exception);
    return true;
  }
}
