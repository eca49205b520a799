/*
 * Copies store data onto non-dealer customers that share the store's social credit number. Both
 * public sync methods first look up those customers and insert one built from the store when none
 * exists. They then write the change (the status, or the name) to every match and look the
 * customers up again, so the response shows the values after the write. For example, credit number
 * 91A with only a dealer on it gets a new non-dealer row coded with the store code.
 */
package com.yx.tcbj.center.customer.biz.service.impl;

import com.dtyunxi.yundt.cube.center.customer.api.customer.constants.CustomerTypeEnum;
import com.dtyunxi.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.dtyunxi.yundt.cube.center.customer.api.dto.request.CustomerReqExtDto;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;
import com.yx.tcbj.center.customer.biz.service.ICustomerSyncCreditService;
import com.yx.tcbj.center.customer.dao.mapper.CustomerMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 客户同步企业征信 服务实现
 */
@Service
public class CustomerSyncCreditServiceImpl implements ICustomerSyncCreditService {

    @Resource
    private CustomerMapper customerMapper;

    /**
     * Each matching customer gets the store's statusId, including null, which clears the status. A
     * customer inserted just before already has that status, so the update repeats the same value.
     */
    @Override
    public List<CustomerRespDto> syncStoreState2Customer(StoreReqDto reqDto) {
        for (CustomerRespDto customer : findOrAddNonDealers(reqDto)) {
            customerMapper.updateStatus(customer.getId(), reqDto.getStatusId());
        }
        // Queries again instead of returning the list read before the update, which still holds
        // the old status.
        return findCustomerByCredit(reqDto.getSocialCreditNum(), CustomerTypeEnum.NON_DEALER);
    }

    @Override
    public List<CustomerRespDto> syncStoreNewCredit2Customer(StoreReqDto reqDto) {
        syncStoreNewCreditUpdateField(findOrAddNonDealers(reqDto), reqDto);
        return findCustomerByCredit(reqDto.getSocialCreditNum(), CustomerTypeEnum.NON_DEALER);
    }

    /**
     * Only the name is written; the other fields stay null, and the mapper skips null fields, so
     * all other columns are kept.
     */
    @Override
    public void syncStoreNewCreditUpdateField(List<CustomerRespDto> customerRespDtos, StoreReqDto reqDto) {
        for (CustomerRespDto customer : customerRespDtos) {
            CustomerReqExtDto update = new CustomerReqExtDto();
            update.setId(customer.getId());
            update.setName(reqDto.getStoreName());
            customerMapper.update(update);
        }
    }

    @Override
    public List<CustomerRespDto> findCustomerByCredit(String creditNum, CustomerTypeEnum customerType) {
        return customerMapper.queryByCredit(creditNum, customerType);
    }

    /**
     * 店铺征信号下的非经销商, 没有则按店铺新增
     */
    private List<CustomerRespDto> findOrAddNonDealers(StoreReqDto reqDto) {
        List<CustomerRespDto> customers = findCustomerByCredit(reqDto.getSocialCreditNum(), CustomerTypeEnum.NON_DEALER);
        // With no match, a customer is inserted from the store, so a null credit number inserts a
        // new row on every call while the lookups still return nothing.
        if (customers.isEmpty()) {
            CustomerReqExtDto customer = new CustomerReqExtDto();
            customer.setCode(reqDto.getStoreCode());
            customer.setName(reqDto.getStoreName());
            customer.setSocialCreditNum(reqDto.getSocialCreditNum());
            customer.setStatusId(reqDto.getStatusId());
            customer.setCustomerType(CustomerTypeEnum.NON_DEALER);
            customerMapper.insert(customer);
            // Reading back gives the row as stored, with its generated id, in the same shape as
            // the existing-customer path.
            customers = findCustomerByCredit(reqDto.getSocialCreditNum(), CustomerTypeEnum.NON_DEALER);
        }
        return customers;
    }
}
