package app.quote.model

/**
 * Body of a generate-quote answer; no screen reads into it.
 */
typealias GenerateQuoteResult = Any
