/*
 * Four callbacks, each receiving a node and a kg6 value.
 */
package unnamed;

public interface Visitor {
    
	void visitStart(mg6 node, kg6 castedPe);
    
	void visitEnd(wf6 node, kg6 castedPe);

	void visitPause(mg6 node, kg6 castedPe);

	void visitResume(hg6 node, kg6 castedPe);

}
