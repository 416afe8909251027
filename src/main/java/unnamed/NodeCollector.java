/*
 * A visitor whose behaviour is chosen by kind. It writes what it finds into a shared ValueRef.
 * Kind 0 gathers each node's coordinates into one list and does not descend into that node's
 * subtree. Any other kind stores the visited property, so the last one visited wins.
 */
package unnamed;

import java.util.List;

public final class NodeCollector implements ObjectVisitor {
    public final int kind;
    public final ValueRef accumulator;

    public NodeCollector(ValueRef accumulator, int kind) {
        this.kind = kind;
        this.accumulator = accumulator;
    }

    @Override
    public final Object visit(Object visited) {
        ValueRef result = this.accumulator;
        switch (kind) {
            case 0: {
                TraversalNode node = (TraversalNode) visited;
                node.getClass();
                Coordinates nodeCoordinator = ((CoordinatedNode) node).coordinates;
                // The list is created on the first visit and mutated in place afterwards. For
                // example, three visits leave one list of three coordinates in accumulator.value.
                List existingResult = (List) result.value;
                List collected;
                if (existingResult != null) {
                    collected = existingResult;
                    existingResult.add(nodeCoordinator);
                } else {
                    collected = ListFactory.mutableListOf(new Coordinates[]{nodeCoordinator});
                }

                result.value = collected;
                return TraversalAction.SkipSubtreeAndContinueTraversal;
            }
            default: {
                // Every non-zero kind takes this path and overwrites any earlier value, not
                // appending to it.
                PropertyNode property = (PropertyNode) visited;
                property.getClass();
                result.value = property;
                return Unit.INSTANCE;
            }
        }
    }
}
