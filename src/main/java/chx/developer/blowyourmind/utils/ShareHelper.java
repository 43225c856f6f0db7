/*
 * Empty class: it declares no fields or methods and defines no behaviour.
 */
package chx.developer.blowyourmind.utils;

public class ShareHelper {
}
