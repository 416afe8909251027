/*
 * A Visitor that also exposes its child visitors as an array.
 */
package unnamed;

public interface ParentNode extends Visitor {
   Visitor[] getChildren();
}
