/*
 * Starts the application under Quarkus and calls the payslip endpoints over HTTP, using three PDF
 * files written beforehand. Each file's content is its own name, so a download can be checked by
 * its body. A further test checks that the OpenAPI document names the service, its operations and
 * the response type.
 */
package ci.gouv.dgbf.system.gateway.server.impl.gestbull;

import static io.restassured.RestAssured.*;
import static org.hamcrest.Matchers.*;

import java.nio.file.Files;
import java.nio.file.Path;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.response.ValidatableResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

@QuarkusTest
class PayslipServiceImplTest {

    @BeforeAll
    static void writePayslips() throws Exception {
        for (String name : new String[] {"2025-1-M100", "2025-2-M100", "2025-1-M200"})
            Files.writeString(Files.createDirectories(Path.of("target/bulletins-salaire")).resolve(name + ".pdf"), name);
    }

    ValidatableResponse post(String path, String body) {
        return given().contentType("application/json").body(body).post("gestbull/bulletins-salaire/" + path).then();
    }

    @Test
    void getFileBytes() {
        post("octets-fichier", "{\"annee\":2025,\"mois\":2,\"matricule\":\"M100\"}").body(is("2025-2-M100"));
        post("octets-fichier", "{\"annee\":2025,\"mois\":3,\"matricule\":\"M100\"}").statusCode(404);
        // The test expects a body without matricule to be rejected with 400.
        post("octets-fichier", "{\"annee\":2025,\"mois\":2}").statusCode(400);
    }

    @Test
    void getMany() {
        // Of the three files, only 2025-1-M100 and 2025-2-M100 match M100, so the listed months
        // are 1 and 2.
        post("obtention/plusieurs", "{\"filter\":{\"matricule\":\"M100\"}}").body("payslips.mois", containsInAnyOrder("1", "2"));
    }

    @Test
    void apiDocument() {
        get("/q/openapi").then().body(containsString("Gestbull - Bulletins de salaire"), containsString("OBTENTION_PLUSIEURS_BULLETIN_SALAIRE")
            , containsString("OCTETS_FICHIER"), containsString("PayslipGetManyResponseDto"));
    }

}
