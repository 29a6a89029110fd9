package igkv.milletdoctor.common;

/**
 * Encrypts the KVK employees' contacts the offline sync stores and decrypts them for the list:
 * the same AES scheme as Custom Hiring's CryptUtil_Custom_Hiring, whose encrypt and decrypt agree.
 */
public class CryptUtil extends igkv.obtetix.Utils.CryptUtil_Custom_Hiring {
}
