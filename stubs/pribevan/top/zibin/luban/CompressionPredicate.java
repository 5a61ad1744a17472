/*
 * Stand-in for Luban (top.zibin:Luban), which no registry serves: decides which paths are
 * compressed; the others are handed back unchanged.
 */
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
