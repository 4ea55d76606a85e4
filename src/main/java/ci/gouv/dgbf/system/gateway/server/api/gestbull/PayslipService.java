/*
 * Declares a JAX-RS contract for payslip lookups under one base path, with two JSON POST endpoints
 * whose implementations are supplied elsewhere. getMany takes a generic listing request and
 * documents a JSON response whose schema is a DTO nested in the payslip package's service.
 * getFileBytes takes a year, month and registration number and answers with raw bytes. Its request
 * body is checked by Bean Validation before the implementation runs.
 */
package ci.gouv.dgbf.system.gateway.server.api.gestbull;

import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Path(PayslipService.PATH)
@Tag(name = "Gestbull - Bulletins de salaire")
public interface PayslipService extends SpecificService {

    /**
     * Method paths are appended to this base, so getMany is served at
     * gestbull/bulletins-salaire/obtention/plusieurs.
     */
    String PATH = "gestbull/bulletins-salaire";

    /**
     * Used as the OpenAPI operationId, so it has to stay unique across the gateway's operations.
     */
    String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_BULLETIN_SALAIRE";
    String GET_MANY_PATH = "obtention/plusieurs";
    @Path(GET_MANY_PATH)
    @POST
    @Consumes(value = MediaType.APPLICATION_JSON)
    @Produces(value = MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_MANY_IDENTIFIER)
    @APIResponse(
        responseCode = "200"
        , content = @Content(schema = @Schema(implementation = ci.gouv.dgbf.system.gateway.server.api.payslip.PayslipService.PayslipGetManyResponseDto.class))
    )
    Response getMany(GetManyRequestDto request);

    /**
     * The response is application/octet-stream, so callers get bytes rather than JSON.
     */
    String GET_FILE_BYTES_IDENTIFIER = "OCTETS_FICHIER";
    String GET_FILE_BYTES_PATH = "octets-fichier";
    @Path(GET_FILE_BYTES_PATH)
    @POST
    @Consumes(value = MediaType.APPLICATION_JSON)
    @Produces(value = MediaType.APPLICATION_OCTET_STREAM)
    @Operation(operationId = GET_FILE_BYTES_IDENTIFIER)
    @APIResponse(
        responseCode = "200"
        , content = @Content(schema = @Schema(implementation = byte[].class))
    )
    Response getFileBytes(@Valid GetBytesRequestDto request);

    @Getter @Setter
    public static class GetBytesRequestDto extends AbstractAuditedRequestJsonDto {

        @NotNull @JsonbProperty(JSON_YEAR) private Integer year;
        @NotNull @JsonbProperty(JSON_MONTH) private Integer month;
        @NotNull @JsonbProperty(JSON_REGISTRATION_NUMBER) private String registrationNumber;

        /**
         * These are the JSON keys on the wire, and they differ from the Java field names, so
         * payloads use annee, mois and matricule.
         */
        public static final String JSON_YEAR = "annee";
        public static final String JSON_MONTH = "mois";
        public static final String JSON_REGISTRATION_NUMBER = "matricule";

    }

}
