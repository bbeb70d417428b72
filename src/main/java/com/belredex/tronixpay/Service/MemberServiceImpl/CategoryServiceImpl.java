/*
 * Returns all categories from the repository, unfiltered, wrapped in a GenericListResponse with
 * HTTP 200; an empty table gives an empty list, not an error.
 */
package com.belredex.tronixpay.Service.MemberServiceImpl;

import com.belredex.tronixpay.Repository.CategoryRepository;
import com.belredex.tronixpay.Service.memberservice.CategoryService;
import com.belredex.tronixpay.entity.Category;
import com.belredex.tronixpay.model.response.GenericListResponse;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class CategoryServiceImpl implements CategoryService {

    @Autowired
    CategoryRepository categoryRepository;


    @Override
    public ResponseEntity<?> getCategoryList() {

        // findAll runs on every call, and no paging or caching is applied here.
        List<Category> categoryList = categoryRepository.findAll();
        return new ResponseEntity<>(new GenericListResponse<>(true,"get Categories successfully",categoryList),HttpStatus.OK);
    }
}
