/*
 * Feeds whole and partly streamed assistant answers to EventBlockParser and checks the kind, order
 * and content of the blocks it returns. Table alignments are read by re-parsing a table block's
 * markdown with MarkdownTableBuilder.
 */
package com.priberio.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.priberio.assistant.model.EventInfo;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import app.markdown2.EventBlockParser;
import app.markdown2.EventBlockParser.ParsedBlock;
import app.markdown2.MarkdownTableBuilder;

/** How an answer is cut into the blocks the chat renders: text, pipe tables and event cards. */
public class MarkdownBlocksTest {

    @Test
    public void anAnswerSplitsIntoTextTableAndEventBlocks() {
        // The answer holds an intro line, a four-line table, a VIDEO tag of pipe-separated event
        // fields, a bar line with no separator under it, and then closing text.
        List<ParsedBlock> blocks = EventBlockParser.INSTANCE.parse("Here is what I found:\n"
                + "| Camera | Events |\n|:--|--:|\n| Porch | 3 |\n| Yard | 0 |\n"
                + "[VIDEO:\"ev1|x|Someone at the door|Porch|2026-12-16|person|1765900000000|x|cam-1|2026-12-16|x|UTC\"][/VIDEO]\n"
                + "| not | a table |\nThat is all.");

        assertEquals(4, blocks.size());
        assertEquals("Here is what I found:", ((ParsedBlock.TextBlock) blocks.get(0)).getMarkdown());
        ParsedBlock.TableBlock table = (ParsedBlock.TableBlock) blocks.get(1);
        assertEquals(4, table.getTotalRows());
        assertTrue(table.isComplete());
        // The marker :-- makes the first column left-aligned, and --: makes the second
        // right-aligned.
        assertEquals(Arrays.asList(MarkdownTableBuilder.ColumnAlignment.LEFT, MarkdownTableBuilder.ColumnAlignment.RIGHT),
                MarkdownTableBuilder.INSTANCE.parseTable(table.toMarkdown()).getAlignments());
        // Fields map by position: the first is the event id, the third the description, the fourth
        // the device name, the seventh the start time in ms, and the ninth the did.
        EventInfo event = ((ParsedBlock.EventsBlock) blocks.get(2)).getEvents().get(0);
        assertEquals("ev1", event.getEventId());
        assertEquals("cam-1", event.getDid());
        assertEquals("Porch", event.getDeviceName());
        assertEquals("Someone at the door", event.getDescriptionExtra());
        assertEquals(1765900000000L, event.getStartTimeLong());
        // a bar line without a separator under it stays text
        assertEquals("| not | a table |\nThat is all.", ((ParsedBlock.TextBlock) blocks.get(3)).getMarkdown());
    }

    @Test
    public void aStreamedRowNotYetClosedLeavesTheTableIncomplete() {
        // The last row lacks its closing bar, so the table stays incomplete and that fragment
        // follows as a text block.
        List<ParsedBlock> blocks = EventBlockParser.INSTANCE.parse("| a | b |\n|---|---|\n| 1 | 2 |\n| 3");
        assertFalse(((ParsedBlock.TableBlock) blocks.get(0)).isComplete());
        assertEquals("| 3", ((ParsedBlock.TextBlock) blocks.get(1)).getMarkdown());
    }

    @Test
    public void anEventBlockTooShortToReadKeepsTheWholeAnswerAsText() {
        // Two fields are too few for an event, so the answer comes back as one unchanged text
        // block.
        List<ParsedBlock> blocks = EventBlockParser.INSTANCE.parse("[VIDEO:ev1|x][/VIDEO]");
        assertEquals(1, blocks.size());
        assertEquals("[VIDEO:ev1|x][/VIDEO]", ((ParsedBlock.TextBlock) blocks.get(0)).getMarkdown());
    }
}
