/*
 * Serves /user-login through UserLoginRepository. It offers single-row create, read, update,
 * delete and purge, plus a bulk endpoint that runs inserts, then updates, then deletes. A filtered
 * search and a count are also available. It also exposes the link between a user login and roles:
 * a listing of every role paired with a Boolean, and an endpoint that adds or removes links from a
 * map of role ids. Each handler calls the shared repository and maps its outcome to an HTTP
 * status.
 */
package com.zentedor.id.core.controller;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.Role;
import com.zentedor.id.core.orm.pojo.UserLogin;
import com.zentedor.id.core.orm.repository.UserLoginRepository;
import com.zentedor.orm.BulkOperation;

import java.net.URI;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.support.ServletUriComponentsBuilder;

@RestController
@RequestMapping("/user-login")
public class UserLoginController {
    
    @Autowired
    private UserLoginRepository service;

    @GetMapping("/{id}")
    public ResponseEntity<UserLogin> read(@PathVariable Long id) {
        UserLogin userLogin = service.findById(id);

        // A null lookup becomes 404 with no body, otherwise 200 with the entity.
        if(userLogin == null) {
            return ResponseEntity.notFound().build();
        } else {
            return ResponseEntity.ok(userLogin);
        }
    }

    @PostMapping("")
    public ResponseEntity<UserLogin> create(@RequestBody UserLogin userLogin) {
        service.insert(userLogin);

        // Built after insert, so the id read here is whatever the entity holds once inserted. With
        // id 42, a POST to /user-login gets a Location ending in /user-login/42.
        URI location = ServletUriComponentsBuilder
                .fromCurrentRequest()
                .path("/{id}")
                .buildAndExpand(userLogin.getId())
                .toUri();
        

        // Answers 201 with that Location header and returns the entity as the body.
        return ResponseEntity.created(location).body(userLogin);
    }

    @PutMapping("")
    public ResponseEntity<Long> update(@RequestBody UserLogin userLogin) {
        // The count update returns decides the reply: 0 gives 404 with no body, and any other
        // value, such as 1, is sent back with 200.
        long matched = service.update(userLogin);

        if(matched == 0) {
            return ResponseEntity.notFound().build();
        } else {
            return ResponseEntity.ok(matched);
        }
    }
    
    @PutMapping("/bulk/")
    public ResponseEntity<Object> bulkOperation(@RequestBody BulkOperation<UserLogin> userLoginList) {
        // The three lists run in a fixed order: every create, then every update, then every
        // delete. A row can therefore be created and then changed in the same request. Results of
        // update and delete are ignored, and the reply is always 204 once all loops finish.
        for(UserLogin userLogin : userLoginList.getCreate()) {
            service.insert(userLogin);
        }
        
        for(UserLogin userLogin : userLoginList.getUpdate()) {
            service.update(userLogin);
        }
        
        for(UserLogin userLogin : userLoginList.getDelete()) {
            service.delete(userLogin);
        }
        
        return ResponseEntity.noContent().build();
    }

    @DeleteMapping("/{id}")
    public ResponseEntity<Object> delete(@PathVariable Long id) {
        // Replies 204 after deleteById returns, with no existence check.
        service.deleteById(id);

        return ResponseEntity.noContent().build();
    }

    @DeleteMapping("/purge/{id}")
    public ResponseEntity<Object> purge(@PathVariable Long id) {
        // Separate /purge/{id} path; also 204 once the repository call returns.
        service.purgeById(id);

        return ResponseEntity.noContent().build();
    }
    
    @PostMapping("/search/")
    public ResponseEntity<List<UserLogin>> search(
                @JsonArgument("orderBy") String orderBy,
                @JsonArgument("limit") Long limit,
                @JsonArgument("offset") Long offset,
                @JsonArgument("and") Boolean and,
                @JsonArgument("user-login") UserLogin filter) {
        // Parameters are bound by their @JsonArgument keys and handed to buildQuery as filter,
        // limit, offset, and, orderBy. The list returns with 200.
        return ResponseEntity.ok(
                service.buildQuery(filter, limit, offset, and, orderBy)
        );
    }

    


    @GetMapping("/role-fkey/list/{id}")
    public ResponseEntity<List<ValueInsensitiveKVPair<Role, Boolean>>> listAllRole(@PathVariable Long id) {
        // Returns the repository's list of pairs, each a Role with a Boolean, for the given user
        // login id, unchanged and with 200.
        List<ValueInsensitiveKVPair<Role, Boolean>> pairs = service.listAllRole(id);

        return ResponseEntity.ok(pairs);
    }



    @PostMapping("/role-fkey/{userLoginId}")
    public ResponseEntity<Object> setRelationsRole(@PathVariable Integer userLoginId, @RequestBody HashMap<Integer, Boolean> userLoginRoleList) {
        // Each map entry is handled on its own: true links the role id to the user login through
        // addRole, false removes the link through deleteRole. For example, {3: true, 5: false}
        // adds role 3 and removes role 5. The body's key order decides the call order only as far
        // as HashMap iteration does, and the reply is 204 after the last entry.
        for(Integer role : userLoginRoleList.keySet()) {
            boolean add = userLoginRoleList.get(role);

            if(add) {
                service.addRole(userLoginId, role);
            } else {
                service.deleteRole(userLoginId, role);
            }
        }

        return ResponseEntity.noContent().build();
    }

    
    @GetMapping("/count/")
    public ResponseEntity<Long> count() {
        // Passes the fixed string "true" to count and returns the total with 200.
        long count = service.count("true");
        
        return ResponseEntity.ok(count);
    }
    
}
