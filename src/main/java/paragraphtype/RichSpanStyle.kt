package paragraphtype

/**
 * The type of a rich-text paragraph (richeditor's ParagraphType; the no-argument instance is its DefaultParagraph,
 * a plain paragraph that is no list item).
 */
class RichSpanStyle
