/*
 * Integration tests that send HTTP requests through MockMvc to the full application context and
 * check the results in the database with JdbcTemplate. @Transactional rolls back each test, so
 * rows from seed and from the requests do not carry over. Before each test, seed inserts dealer C1
 * with credit number 91A and non-dealer C2 with 91B, and most tests depend on these rows. Column
 * keys in the maps are upper-case, as the test database reports them.
 */
package com.yx.tcbj.center.customer;

import static org.hamcrest.Matchers.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.transaction.annotation.Transactional;

/**
 * 客户中心接口测试
 */
@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class CustomerCenterApiTest {

    private static final String BASE = "/v1/customer/ext-three";

    @Resource
    private MockMvc mvc;

    @Resource
    private JdbcTemplate jdbc;

    @BeforeEach
    void seed() {
        jdbc.update("INSERT INTO customer (code, name, status_id, customer_type, social_credit_num) VALUES "
                + "('C1', 'Alpha shop', 1, 'DEALER', '91A'), ('C2', 'Beta shop', 1, 'NON_DEALER', '91B')");
    }

    /**
     * Sends body as JSON; used for every request that has a JSON body.
     */
    private ResultActions json(MockHttpServletRequestBuilder request, String body) throws Exception {
        return mvc.perform(request.contentType(MediaType.APPLICATION_JSON).content(body));
    }

    /**
     * queryForMap requires exactly one row with the code and throws for none or for several.
     */
    private Map<String, Object> row(String code) {
        return jdbc.queryForMap("SELECT * FROM customer WHERE code = ?", code);
    }

    /**
     * The returned id must equal the stored row's id, and the type is DEALER although none was
     * sent. A name of only spaces must be rejected with 400.
     */
    @Test
    void addsDealerAndRefusesBlankName() throws Exception {
        json(post(BASE), "{\"code\":\"D1\",\"name\":\"Dealer\"}").andExpect(jsonPath("$.data.id").value(row("D1").get("ID")));
        assertEquals("DEALER", row("D1").get("CUSTOMER_TYPE"));
        json(post(BASE), "{\"code\":\"D2\",\"name\":\" \"}").andExpect(status().isBadRequest());
    }

    @Test
    void addsCustomerWithItsOwnType() throws Exception {
        // Unlike the plain POST, this path keeps the customerType sent by the client and the
        // wholesale status.
        json(post(BASE + "/ext"), "{\"code\":\"E1\",\"name\":\"Ext\",\"customerType\":\"NON_DEALER\",\"wholeSaleOpenStatus\":1}")
                .andExpect(jsonPath("$.data").value(row("E1").get("ID")));
        assertEquals("NON_DEALER", row("E1").get("CUSTOMER_TYPE"));
        assertEquals(1, row("E1").get("WHOLE_SALE_OPEN_STATUS"));
    }

    @Test
    void updatesGivenColumnsAndStatus() throws Exception {
        Object id = row("C1").get("ID");
        // A partial update that sends only the name, so SOCIAL_CREDIT_NUM must keep 91A; the
        // status path then sets 9.
        json(put(BASE), "{\"id\":" + id + ",\"name\":\"Alpha store\"}").andExpect(status().isOk());
        mvc.perform(put(BASE + "/" + id + "/status/9")).andExpect(status().isOk());
        assertEquals("91A", row("C1").get("SOCIAL_CREDIT_NUM"));
        assertEquals("Alpha store", row("C1").get("NAME"));
        assertEquals(9L, row("C1").get("STATUS_ID"));
    }

    @Test
    void parsesExcelSkippingGivenCodesAndListingUnknownOnes() throws Exception {
        XSSFWorkbook workbook = new XSSFWorkbook();
        XSSFSheet sheet = workbook.createSheet();
        // Row 0 ("C2") is read as the header. C1 is excluded by customerCodes and the blank row is
        // skipped, leaving C2, which exists, and NOPE, which does not.
        String[] cells = {"C2", "C1", "", "C2", "NOPE"};
        for (int i = 0; i < cells.length; i++) {
            sheet.createRow(i).createCell(0).setCellValue(cells[i]);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        workbook.write(out);
        mvc.perform(multipart(BASE + "/excel/parse").file(new MockMultipartFile("file", out.toByteArray())).param("customerCodes", "C1"))
                .andExpect(jsonPath("$.data.successList[*].code", contains("C2")))
                .andExpect(jsonPath("$.data.errorList", contains("NOPE")));
    }

    @Test
    void setsWholeSaleStatusAndReturnsUnknownCodes() throws Exception {
        // The duplicated C1 must be removed in both places, so only NOPE comes back as unknown.
        json(put(BASE + "/whole-purchase"), "{\"customerCodes\":[\"C1\",\"C1\",\"NOPE\"],\"wholeSaleOpenStatus\":1}")
                .andExpect(jsonPath("$.data", contains("NOPE")));
        assertEquals(1, row("C1").get("WHOLE_SALE_OPEN_STATUS"));
    }

    @Test
    void pagesCustomers() throws Exception {
        // Both seeded names contain "shop", so total is 2 while pageSize 1 returns one row.
        json(post(BASE + "/export"), "{\"name\":\"shop\",\"pageSize\":1}")
                .andExpect(jsonPath("$.data.total").value(2)).andExpect(jsonPath("$.data.list.length()").value(1));
        // The pageSize parameter of 3 must override the 5 in the filter JSON.
        mvc.perform(get(BASE + "/page").param("filter", "{\"code\":\"C2\",\"pageSize\":5}").param("pageSize", "3"))
                .andExpect(jsonPath("$.data.list[*].code", contains("C2"))).andExpect(jsonPath("$.data.pageSize").value(3));
    }

    @Test
    void pagesUserOrgsWithParents() throws Exception {
        // User 7 belongs to East and West, both children of Head; user 8's organisation must not
        // appear.
        jdbc.update("INSERT INTO org_info VALUES (1, 'Head', NULL), (2, 'East', 1), (3, 'West', 1)");
        jdbc.update("INSERT INTO user_org VALUES (7, 2), (7, 3), (8, 1)");
        mvc.perform(get(BASE + "/org/page").param("userId", "7"))
                .andExpect(jsonPath("$.data.list[*].orgName", contains("East", "West")))
                .andExpect(jsonPath("$.data.list[*].parentOrgName", contains("Head", "Head")));
        // orgName matches as a substring, so "Ea" leaves only East.
        mvc.perform(get(BASE + "/org/page").param("userId", "7").param("orgName", "Ea"))
                .andExpect(jsonPath("$.data.list[*].orgName", contains("East")));
    }

    @Test
    void findsCustomersByCode() throws Exception {
        // The unknown code NOPE is simply absent from the result.
        json(post(BASE + "/codes"), "[\"C1\",\"C2\",\"NOPE\"]").andExpect(jsonPath("$.data[*].code", contains("C1", "C2")));
    }

    @Test
    void syncsStoreStateToExistingOrNewCustomer() throws Exception {
        // 91B already has non-dealer C2, so no S1 row is created and C2 gets status 5.
        json(post("/v1/customer/sync-credit/state"), "{\"storeCode\":\"S1\",\"socialCreditNum\":\"91B\",\"statusId\":5}")
                .andExpect(jsonPath("$.data[*].code", contains("C2"))).andExpect(jsonPath("$.data[0].statusId").value(5));
        // 91A has only the dealer C1, so a non-dealer S1 is inserted and returned.
        json(post("/v1/customer/sync-credit/state"), "{\"storeCode\":\"S1\",\"storeName\":\"Store\",\"socialCreditNum\":\"91A\",\"statusId\":5}")
                .andExpect(jsonPath("$.data[*].code", contains("S1"))).andExpect(jsonPath("$.data[0].customerType").value("NON_DEALER"));
    }

    @Test
    void syncsNewCreditName() throws Exception {
        // The existing match C2 is renamed, so no store code is needed.
        json(post("/v1/customer/sync-credit/new-credit"), "{\"storeName\":\"Beta store\",\"socialCreditNum\":\"91B\"}")
                .andExpect(jsonPath("$.data[*].name", contains("Beta store")));
    }
}
