/*
 * Defines the response body for listing payslips: a list of string maps, one per payslip.
 */
package ci.gouv.dgbf.system.gateway.server.api.payslip;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

public interface PayslipService {

    @Getter @Setter
    public static class PayslipGetManyResponseDto {

        private List<Map<String, String>> payslips;

    }

}
