/*
 * Enumerates fixed French messages shown when the AI assistant fails, misunderstands a request or
 * is unavailable; Lombok generates getMessage() for reading each text.
 */
package net.obnevex.protos.iaworker.infra.model;

import lombok.Getter;

@Getter
public enum IASystemError {
    ERROR_MSG("Protos AI Assistant a rencontré une erreur lors de l'exécution de la requête.\nVérifier plus tard."),
    DEFAULT_MSG("Je suis désolé, je n'ai pas bien compris votre demande. Pouvez-vous reformuler ou préciser ce que vous souhaitez ? N'hésitez pas à donner un exemple ou à expliquer un peu plus en détail."),
    /**
     * Carries exactly the same text as ERROR_MSG, so callers cannot tell them apart by message
     * alone.
     */
    EXECUTION_ERROR("Protos AI Assistant a rencontré une erreur lors de l'exécution de la requête.\nVérifier plus tard."),
    DISPO_ERROR("Protos AI Assistant n'est pas disponible pour le moment. Veuillez réessayer plus tard.");

    private final String message;
    IASystemError (String message) { this.message = message; }

}
