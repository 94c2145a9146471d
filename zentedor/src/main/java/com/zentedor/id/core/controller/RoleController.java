/*
 * Exposes Role records under /role, keyed by Integer ids, with create, read, update, bulk, delete,
 * purge, search and count routes. It also manages the Role's links to UserLogin and Permission
 * records. For each link type, one GET route returns the candidate records paired with a Boolean
 * from the repository, and one POST route takes a map from the other record's id to a Boolean and
 * adds or removes each link one at a time. The controller keeps no state beyond the injected
 * repository.
 */
package com.zentedor.id.core.controller;

import com.zentedor.datastructures.ValueInsensitiveKVPair;
import com.zentedor.id.core.orm.pojo.Permission;
import com.zentedor.id.core.orm.pojo.Role;
import com.zentedor.id.core.orm.pojo.UserLogin;
import com.zentedor.id.core.orm.repository.RoleRepository;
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
@RequestMapping("/role")
public class RoleController
{
    /**
     * The only shared state; every route, including the link routes, goes through it.
     */
    @Autowired
    private RoleRepository service;

    @GetMapping("/{id}")
    public ResponseEntity<Role> read(@PathVariable Integer id) {
        // A null result is the not-found signal for 404; otherwise the role is the 200 body.
        Role role = service.findById(id);
        if (role == null) {
            return ResponseEntity.notFound().build();
        }
        return ResponseEntity.ok(role);
    }

    @PostMapping("")
    public ResponseEntity<Role> create(@RequestBody Role role) {
        service.insert(role);
        // The Location uses role.getId() after insert; a POST to /role whose role ends up with id
        // 4 gets /role/4.
        URI uri = ServletUriComponentsBuilder.fromCurrentRequest().path("/{id}").buildAndExpand(role.getId()).toUri();
        return ResponseEntity.created(uri).body(role);
    }

    @PutMapping("")
    public ResponseEntity<Long> update(@RequestBody Role role) {
        // The match count decides the status: 0 gives 404, otherwise the count is returned, e.g.
        // 1.
        long matched = service.update(role);
        if (matched == 0) {
            return ResponseEntity.notFound().build();
        }
        return ResponseEntity.ok(matched);
    }

    @PutMapping("/bulk/")
    public ResponseEntity<Object> bulkOperation(@RequestBody BulkOperation<Role> roleList) {
        // Creates run before updates and updates before deletes; update counts are not checked,
        // and the reply is 204 regardless.
        for (Role role : roleList.getCreate()) {
            service.insert(role);
        }
        for (Role role : roleList.getUpdate()) {
            service.update(role);
        }
        for (Role role : roleList.getDelete()) {
            service.delete(role);
        }
        return ResponseEntity.noContent().build();
    }

    @DeleteMapping("/{id}")
    public ResponseEntity<Object> delete(@PathVariable Integer id) {
        // Answers 204 whether or not the id matched a role.
        service.deleteById(id);
        return ResponseEntity.noContent().build();
    }

    @DeleteMapping("/purge/{id}")
    public ResponseEntity<Object> purge(@PathVariable Integer id) {
        service.purgeById(id);
        return ResponseEntity.noContent().build();
    }

    @PostMapping("/search/")
    public ResponseEntity<List<Role>> search(@JsonArgument("orderBy") String orderBy, @JsonArgument("limit") Long limit, @JsonArgument("offset") Long offset, @JsonArgument("and") Boolean and,  @JsonArgument("role") Role filter) {
        // buildQuery receives filter first and orderBy last, unlike this method's parameter order.
        return ResponseEntity.ok(service.buildQuery(filter, limit, offset, and, orderBy));
    }

    @GetMapping({"/user-login-fkey/list/{id}"})
    public ResponseEntity<List<ValueInsensitiveKVPair<UserLogin, Boolean>>> listAllUserLogin(@PathVariable Integer id)
    {
        // The repository builds the whole list for role id; the controller passes it through
        // unchanged.
        List<ValueInsensitiveKVPair<UserLogin, Boolean>> pairs = service.listAllUserLogin(id);
        return ResponseEntity.ok(pairs);
    }

    @PostMapping({"/user-login-fkey/{role}"})
    public ResponseEntity<Object> setRelationsUserLogin(@PathVariable Integer role, @RequestBody HashMap<Integer, Boolean> userLoginRoleList)
    {
        // Each map entry makes one repository call: true adds the link, false deletes it, so {"5":
        // true, "9": false} on /role/user-login-fkey/3 runs addUserLogin(3, 5) and
        // deleteUserLogin(3, 9). HashMap iteration order is not fixed, so the order of calls
        // across ids is not either.
        for (Integer userLoginId : userLoginRoleList.keySet()) {
            boolean add = userLoginRoleList.get(userLoginId).booleanValue();
            if (add) {
                service.addUserLogin(role, userLoginId);
            } else {
                service.deleteUserLogin(role, userLoginId);
            }
        }
        return ResponseEntity.noContent().build();
    }

    @GetMapping({"/permission-id-fkey/list/{id}"})
    public ResponseEntity<List<ValueInsensitiveKVPair<Permission, Boolean>>> listAllPermission(@PathVariable Integer id)
    {
        // Returned as the repository built it, one Boolean per permission for the given role id.
        List<ValueInsensitiveKVPair<Permission, Boolean>> pairs = service.listAllPermission(id);
        return ResponseEntity.ok(pairs);
    }

    @PostMapping({"/permission-id-fkey/{roleId}"})
    public ResponseEntity<Object> setRelationsPermission(@PathVariable Integer roleId, @RequestBody HashMap<Integer, Boolean> rolePermissionList)
    {
        // Same add or delete rule as the user-login links, with the role id from the path: {"2":
        // true} on /role/permission-id-fkey/1 calls addPermission(1, 2). The reply is 204 even for
        // an empty map.
        for (Integer permissionId : rolePermissionList.keySet()) {
            boolean add = rolePermissionList.get(permissionId).booleanValue();
            if (add) {
                service.addPermission(roleId, permissionId);
            } else {
                service.deletePermission(roleId, permissionId);
            }
        }
        return ResponseEntity.noContent().build();
    }

    @GetMapping("/count/")
    public ResponseEntity<Long> count() {
        // No request input reaches the count; the condition is always the literal "true".
        long count = service.count("true");
        return ResponseEntity.ok(count);
    }

}
