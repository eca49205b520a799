/*
 * Implements the ext-three customer operations on CustomerMapper. Writes pass the DTO to the
 * mapper almost unchanged. Paged reads call PageHelper.startPage and then run one mapper query,
 * which that page setting applies to. parseExcelCustomer reads codes from the first column of an
 * uploaded sheet and splits them into found customers and unknown codes. batchUpCusIfWholePurchase
 * returns the codes that matched no row. add forces the dealer type and then reuses
 * addCustomerExtThree, which returns the key generated for the new row.
 */
package com.yx.tcbj.center.customer.biz.service.impl;

import com.dtyunxi.rest.RestResponse;
import com.dtyunxi.yundt.cube.center.customer.api.customer.constants.CustomerTypeEnum;
import com.dtyunxi.yundt.cube.center.customer.api.customer.dto.CustomerAddResultDto;
import com.dtyunxi.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;
import com.dtyunxi.yundt.cube.center.customer.api.dto.response.OrgInfoRespDto;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CustomerBatchUpReqDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtReqTemporaryDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.api.dto.response.ImportParseCustomerRespDto;
import com.yx.tcbj.center.customer.biz.service.ICustomerExtThreeService;
import com.yx.tcbj.center.customer.dao.mapper.CustomerMapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.*;

import javax.annotation.Resource;

import org.apache.poi.ss.usermodel.*;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * 客户扩展服务实现
 */
@Service
public class CustomerExtThreeServiceImpl implements ICustomerExtThreeService {

    @Resource
    private CustomerMapper customerMapper;

    /**
     * Used only by queryByPage, to turn the filter parameter into a search DTO.
     */
    @Resource
    private ObjectMapper objectMapper;

    /**
     * Writes only the non-null fields of reqDto to the row with its id, so other columns keep
     * their values; an id that matches no row changes nothing.
     */
    @Override
    public void update(CustomerReqExtDto reqDto) {
        customerMapper.update(reqDto);
    }

    @Override
    public void compuateRate(String file, String id) {
        throw new UnsupportedOperationException("compuateRate has no caller and no defined rate to compute");
    }

    @Override
    public PageInfo<CustomerExtRespDto> queryByPageExport(CustomerSearchExtReqTemporaryDto searchReqDto) {
        // startPage stores paging in a thread-local that only the next MyBatis query on this
        // thread consumes, so no other query may run before queryList. For example, name "shop"
        // with pageSize 1 over two matches gives total 2 and one row in the list.
        PageHelper.startPage(searchReqDto.getPageNum(), searchReqDto.getPageSize());
        return new PageInfo<>(customerMapper.queryList(searchReqDto));
    }

    /**
     * An unknown id updates no row and raises no error. A null statusId sets the column to NULL,
     * because updateStatus has no null check.
     */
    @Override
    public void updateCustomerStatus(Long id, Long statusId) {
        customerMapper.updateStatus(id, statusId);
    }

    @Override
    public CustomerAddResultDto add(CustomerReqExtDto reqDto) {
        // Overwrites any customerType sent by the client, so this path always creates dealers;
        // addCustomerExtThree called directly keeps the given type.
        reqDto.setCustomerType(CustomerTypeEnum.DEALER);
        CustomerAddResultDto result = new CustomerAddResultDto();
        result.setId(addCustomerExtThree(reqDto));
        return result;
    }

    @Override
    public ImportParseCustomerRespDto parseExcelCustomer(MultipartFile file, String customerCodes) {
        // Codes the caller excludes from the result. A null string gives an empty set, and entries
        // are not trimmed, so "C1, C2" excludes " C2" rather than "C2". LinkedHashSet keeps the
        // sheet order and drops repeated codes.
        Set<String> skipped = StringUtils.commaDelimitedListToSet(customerCodes);
        Set<String> codes = new LinkedHashSet<>();
        // DataFormatter returns a cell as its displayed text and turns a missing cell into "", so
        // rows with no first cell are skipped instead of failing.
        DataFormatter formatter = new DataFormatter();
        try (InputStream in = file.getInputStream(); Workbook workbook = WorkbookFactory.create(in)) {
            Sheet sheet = workbook.getSheetAt(0);
            // Iterating a sheet yields only rows that exist, so the header is found by getRowNum()
            // == 0 rather than by counting rows. With rows C2, C1, "", C2, NOPE and C1 excluded,
            // row 0 is the header, C1 and the blank row are dropped, and codes becomes {C2, NOPE}.
            for (Row row : sheet) {
                String code = formatter.formatCellValue(row.getCell(0)).trim();
                if (row.getRowNum() > 0 && !code.isEmpty() && !skipped.contains(code)) {
                    codes.add(code);
                }
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot read the Excel file", e);
        }
        ImportParseCustomerRespDto result = new ImportParseCustomerRespDto();
        // An empty code set makes queryByCodes match nothing, because its WHERE 1 = 0 then gets no
        // IN clause.
        result.setSuccessList(customerMapper.queryByCodes(new ArrayList<>(codes)));
        // The codes left after removing every found customer are the unknown ones; in the example,
        // C2 is found and NOPE goes to errorList.
        result.getSuccessList().forEach(customer -> codes.remove(customer.getCode()));
        result.getErrorList().addAll(codes);
        return result;
    }

    @Override
    public PageInfo<CustomerExtRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        CustomerSearchExtReqTemporaryDto searchReqDto = new CustomerSearchExtReqTemporaryDto();
        try {
            // A null or blank filter keeps the defaults of page 1 and size 10 from a new DTO.
            if (StringUtils.hasText(filter)) {
                searchReqDto = objectMapper.readValue(filter, CustomerSearchExtReqTemporaryDto.class);
            }
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("filter is not valid JSON", e);
        }
        // Request parameters override any paging given in the filter JSON: a filter with pageSize
        // 5 and pageSize=3 returns pages of 3.
        if (pageNum != null) {
            searchReqDto.setPageNum(pageNum);
        }
        if (pageSize != null) {
            searchReqDto.setPageSize(pageSize);
        }
        return queryByPageExport(searchReqDto);
    }

    @Override
    public List<String> batchUpCusIfWholePurchase(CustomerBatchUpReqDto reqDto) {
        // Copies the codes so the caller's list is left unchanged; customerCodes must not be null.
        // An empty list updates and finds nothing, and the method returns an empty list.
        List<String> unknown = new ArrayList<>(reqDto.getCustomerCodes());
        customerMapper.updateWholeSaleOpenStatus(unknown, reqDto.getWholeSaleOpenStatus());
        // removeIf drops every copy of a found code. For C1, C1, NOPE, both C1 entries go and the
        // result is [NOPE].
        customerMapper.queryByCodes(unknown).forEach(customer -> unknown.removeIf(customer.getCode()::equals));
        return unknown;
    }

    @Override
    public PageInfo<OrgInfoRespDto> queryOrgInfoPageByUserId(Long userId, String orgName, Integer pageNum, Integer pageSize) {
        // Same thread-local paging rule as queryByPageExport: the page applies to the query that
        // follows.
        PageHelper.startPage(pageNum, pageSize);
        return new PageInfo<>(customerMapper.queryOrgByUserId(userId, orgName));
    }

    @Override
    public RestResponse<List<CustomerExtRespDto>> queryByCodeList(List<String> codeList) {
        // Rows come back in id order, not in codeList order. A duplicated code gives one row, and
        // an unknown code gives none.
        return new RestResponse<>(customerMapper.queryByCodes(codeList));
    }

    @Override
    public Long addCustomerExtThree(CustomerReqExtDto reqDto) {
        // useGeneratedKeys writes the new key into reqDto.id, replacing any id the client sent, so
        // this DTO is changed and its id is returned.
        customerMapper.insert(reqDto);
        return reqDto.getId();
    }
}
