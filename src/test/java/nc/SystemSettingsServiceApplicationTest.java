/*
 * Starts the whole service through main on a free port with an in-memory H2 database, then checks
 * that five endpoints answer empty.
 */
package nc;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;
import java.util.HashMap;

import org.junit.Test;
import org.springframework.web.client.RestTemplate;

public class SystemSettingsServiceApplicationTest {

    @Test
    public void mainStartsTheServiceWithItsFiveControllersAndItsDatabase() throws Exception {
        int port;
        // Binding port 0 lets the operating system pick a free port, and closing the socket
        // releases it so that the service can bind to it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        SystemSettingsServiceApplication.main(new String[] {"--server.port=" + port, "--spring.datasource.url=jdbc:h2:mem:start"});

        RestTemplate rest = new RestTemplate();
        String url = "http://localhost:" + port;
        assertEquals("[]", rest.getForObject(url + "/systemMessages", String.class));
        // The instruction list answers pageSize 0 when there are no files, while the posted lists
        // fall back to PageFilter's default size of 10.
        assertEquals("{\"pageSize\":0,\"totalElements\":0,\"list\":[]}", rest.getForObject(url + "/instructions?checkPermission=false", String.class));
        String emptyPage = "{\"pageSize\":10,\"totalElements\":0,\"list\":[]}";
        for (String list : new String[] {"/systemSettings/list", "/systemDocuments/list", "/restModules/list"}) {
            assertEquals(emptyPage, rest.postForObject(url + list, new HashMap<>(), String.class));
        }
    }
}
