/*
 * Serves payslips stored as PDF files in the folder set by gestbull.dossier, each named
 * year-month-registration number. getMany lists that folder, turns each file name into a map keyed
 * by the request DTO's JSON names, and keeps only the maps that hold every filter entry.
 * getFileBytes builds one file name from the request fields and returns that file, or 404 when it
 * is absent.
 */
package ci.gouv.dgbf.system.gateway.server.impl.gestbull;

import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.system.gateway.server.api.gestbull.PayslipService;
import ci.gouv.dgbf.system.gateway.server.api.payslip.PayslipService.PayslipGetManyResponseDto;

import java.io.File;
import java.util.Map;
import java.util.stream.Stream;

import jakarta.ws.rs.core.Response;

import org.eclipse.microprofile.config.inject.ConfigProperty;

public class PayslipServiceImpl implements PayslipService {

    @ConfigProperty(name = "gestbull.dossier") String folder;

    @Override
    public Response getMany(GetManyRequestDto request) {
        PayslipGetManyResponseDto response = new PayslipGetManyResponseDto();
        // A name like 2025-1-M100.pdf becomes [2025, 1, M100]; the split limit of 3 keeps any
        // later dashes inside the registration number.
        response.setPayslips(Stream.of(new File(folder).list()).map(name -> name.replace(".pdf", "").split("-", 3))
            .map(parts -> Map.of(GetBytesRequestDto.JSON_YEAR, parts[0], GetBytesRequestDto.JSON_MONTH, parts[1], GetBytesRequestDto.JSON_REGISTRATION_NUMBER, parts[2]))
            .filter(payslip -> request.getFilter() == null || payslip.entrySet().containsAll(request.getFilter().entrySet())).toList());
        return Response.ok(response).build();
    }

    @Override
    public Response getFileBytes(GetBytesRequestDto request) {
        File file = new File(folder, request.getYear() + "-" + request.getMonth() + "-" + request.getRegistrationNumber() + ".pdf");
        return file.isFile() ? Response.ok(file).build() : Response.status(Response.Status.NOT_FOUND).build();
    }

}
