/*
 * Visitor interface with one callback per visitable type, twenty in all. An implementer must
 * handle every type, and a new type means adding a method here that each implementer must then
 * provide.
 */
package com.lorsatix;

public interface EventVisitor {
    void onVisitableItem(VisitableItem item);
    void onVisitorTarget(VisitorTarget target);
    void onNavigateToDestination(NavigateToDestination destination);
    void onTextElement(TextElement element);
    void onBlockParser(BlockParser parser);
    void onTextToken(TextToken token);
    void onTextSource(TextSource source);
    void onParagraphBlock(ParagraphBlock block);
    void onVisitableNode(VisitableNode node);
    void onStringValueNode(StringValueNode node);
    void onVisitableItem2(VisitableItem2 item);
    void onVisitableElement(VisitableElement element);
    void onNamedItem2(NamedItem2 item);
    void onVisitableEntry(VisitableEntry entry);
    void onCharLiteralNode(CharLiteralNode node);
    void onVisitablePart(VisitablePart part);
    void onVisitableUnit(VisitableUnit unit);
    void onVisitableSegment(VisitableSegment segment);
    void onDestinationItem(DestinationItem item);
    void onVisitable(Visitable visitable);
}
