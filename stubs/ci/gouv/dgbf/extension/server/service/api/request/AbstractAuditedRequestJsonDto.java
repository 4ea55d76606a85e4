// Extension library stand-in.
package ci.gouv.dgbf.extension.server.service.api.request;

public abstract class AbstractAuditedRequestJsonDto {

}
