// Extension library stand-in.
package ci.gouv.dgbf.extension.server.service.api.request;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class GetManyRequestDto extends AbstractAuditedRequestJsonDto {

    private Map<String, String> filter;

}
