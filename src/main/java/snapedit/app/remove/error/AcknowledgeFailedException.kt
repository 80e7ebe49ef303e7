/*
 * An Exception that carries only a message, with no cause.
 */
package snapedit.app.remove.error

class AcknowledgeFailedException(message: String) : Exception(message)
