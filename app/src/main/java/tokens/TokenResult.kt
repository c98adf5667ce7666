package tokens

/** An issued token. */
class TokenResult(val token: String?)
