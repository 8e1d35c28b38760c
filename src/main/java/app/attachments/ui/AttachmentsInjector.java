/*
 * Exposes the one inject() call that HiltAttachmentsFragment makes on its generated component at
 * first attach.
 */
package app.attachments.ui;

public interface AttachmentsInjector {
    void inject();
}
