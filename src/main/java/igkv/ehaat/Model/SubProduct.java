/*
 * An empty Serializable type with no fields or methods.
 */
package igkv.ehaat.Model;

import java.io.Serializable;

public class SubProduct implements Serializable {}
