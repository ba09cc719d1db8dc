/*
 * Adds strikethrough support to a markdown pipeline by acting as three extensions at once. It
 * gives the parser a delimiter processor and gives the HTML and document renderers a factory each.
 * Callers get it only through create, and the builder type passed in picks which extend overload
 * runs.
 */
package app.markdown;

import extension.MarkdownExtension;

import strikethrough.StrikethroughDelimiterProcessor;
import strikethrough.StrikethroughDocumentRenderer;
import strikethrough.StrikethroughHtmlRenderer;

import parser.DelimiterParserExtension;

import renderer.NodeRenderer;

import html.NodeRendererFactory;
import html.RenderContext;
import html.RendererExtensionHost;

import document.DocumentNodeRendererFactory;
import document.DocumentRenderContext;
import document.DocumentRendererExtension;

public class CustomDelimiterExtension implements DelimiterParserExtension.DelimiterExtension, RendererExtensionHost.RendererExtension, DocumentRendererExtension.DocumentRendererExtensionMarker {


    /**
     * The private constructor leaves create as the single way in, and create returns the object
     * typed as MarkdownExtension.
     */
    private CustomDelimiterExtension() {
    }

    public static MarkdownExtension create() {
        return new CustomDelimiterExtension();
    }

    @Override
    public void extend(DelimiterParserExtension.DelimiterParserBuilder builder) {
        builder.customDelimiterProcessor(new StrikethroughDelimiterProcessor());
    }

    @Override
    public void extend(RendererExtensionHost.RendererBuilder rendererBuilder) {
        // The factory waits until a RenderContext exists, so a new StrikethroughHtmlRenderer is
        // built for each context passed to create.
        rendererBuilder.nodeRendererFactory(new NodeRendererFactory() {
            @Override
            public NodeRenderer create(RenderContext context) {
                return new StrikethroughHtmlRenderer(context);
            }
        });
    }

    @Override
    public void extend(DocumentRendererExtension.DocumentRendererBuilder rendererBuilder) {
        // Same deferral for document output: one StrikethroughDocumentRenderer is built per
        // DocumentRenderContext.
        rendererBuilder.nodeRendererFactory(new DocumentNodeRendererFactory() {
            @Override
            public NodeRenderer create(DocumentRenderContext context) {
                return new StrikethroughDocumentRenderer(context);
            }
        });
    }

}
