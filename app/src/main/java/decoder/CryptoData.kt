/*
 * Lets decoder code call media3's decoder CryptoInfo by the name CryptoData.
 */
package decoder

typealias CryptoData = androidx.media3.decoder.CryptoInfo
