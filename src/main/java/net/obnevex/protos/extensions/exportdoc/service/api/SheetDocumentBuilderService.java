/*
 * Declares a factory whose one method supplies a SheetDocumentBuilder.
 */
package net.obnevex.protos.extensions.exportdoc.service.api;

public interface SheetDocumentBuilderService {

    SheetDocumentBuilder createSheetDocumentBuilder();

}
